/*
 * Shows only the personal requests list under a toolbar titled AwaitsYourApproval with a back
 * arrow. newInstance stores the navigation path as a fragment argument, and initView passes it
 * unchanged to a PersonalRequestsFragment placed in the container.
 */
package planday.feature_shift_requests.pending_approval.view

import android.view.View
import com.dorvofen.ui.base.BaseFragment
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentPendingRequestsNonAdminBinding
import planday.feature_shift_requests.pending_approval.personal_requests.view.PersonalRequestsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class PendingYourApprovalFragmentNonAdmin :
    BaseFragment<FragmentPendingRequestsNonAdminBinding>(R.layout.fragment_pending_requests_non_admin) {

    companion object {
        fun newInstance(navigationPath: List<NavigationPath>): PendingYourApprovalFragmentNonAdmin =
            PendingYourApprovalFragmentNonAdmin()
                .apply { this.navigationPath = navigationPath }
    }

    private var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()

    /**
     * A new configuration is built on every read of this property.
     */
    override val toolbarConfiguration: ToolbarConfiguration get() = ToolbarConfiguration(
        title = PDString(R.string.AwaitsYourApproval),
        navigationType = NavigationType.BACK
    )

    override fun initView(view: View) {
        // The child fragment is built on every initView call, even when the check below skips
        // adding it.
        val personalRequestsFragment = PersonalRequestsFragment.newInstance(navigationPath)
        // The fragment is added through this fragment's child manager, and only when the
        // container does not already hold one.
        childFragmentManager.takeIf {
            // When the container already holds a fragment, as after the child manager restores its
            // state, adding again would stack a second list on top; the new instance is then
            // dropped.
            it.findFragmentById(R.id.pendingRequestsNonAdminFragmentContainer) == null
        }?.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .add(R.id.pendingRequestsNonAdminFragmentContainer, personalRequestsFragment)
                .commit()
        }
    }
}
