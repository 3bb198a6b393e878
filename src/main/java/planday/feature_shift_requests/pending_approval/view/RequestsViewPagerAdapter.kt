/*
 * Supplies the two pages of PendingYourApprovalFragment: admin requests and personal requests.
 * Each page gets a copy of the parent's navigation path with one entry appended for that page.
 */
package planday.feature_shift_requests.pending_approval.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import planday.feature_shift_requests.pending_approval.admin_requests.view.AdminRequestsFragment
import planday.feature_shift_requests.pending_approval.personal_requests.view.PersonalRequestsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal class RequestsViewPagerAdapter(
    fragment: PendingYourApprovalFragment,
    private val navigationPath: List<NavigationPath>
) :
    FragmentStateAdapter(fragment) {
    /**
     * Fixed at two, matching the two Tab values and the parent fragment's tabs list.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Copying leaves the parent's list unchanged, so each page gets its own path: [A] becomes
        // [A, SwapsHandovers] for position 1 and [A, Personal] for position 0.
        val mutableList = navigationPath.toMutableList()
        return when (position) {
            Tab.ADMIN.tabIndex -> {
                mutableList.add(NavigationPath.SwapsHandovers)
                val navPath = mutableList.toList()
                AdminRequestsFragment.newInstance(navPath)
            }
            Tab.PERSONAL.tabIndex -> {
                mutableList.add(NavigationPath.Personal)
                val navPath = mutableList.toList()
                PersonalRequestsFragment.newInstance(navPath)
            }
            else -> {
                mutableList.add(NavigationPath.Personal)
                val navPath = mutableList.toList()
                PersonalRequestsFragment.newInstance(navPath)
            }
        }
    }
}
