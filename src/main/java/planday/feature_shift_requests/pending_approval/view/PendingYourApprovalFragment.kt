/*
 * Shows pending approval requests in two tabs, personal and admin, over a ViewPager2. The selected
 * tab and navigation path arrive as fragment arguments through newInstance. The selected tab is
 * handed to the view model as its Koin parameter. Each emission of the view model's data rebuilds
 * the pager adapter and tab labels, and jumps to the admin tab when the state names it.
 */
package planday.feature_shift_requests.pending_approval.view

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.observe
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentPendingRequestsBinding
import planday.feature_shift_requests.pending_approval.viewmodel.PendingYourApprovalViewData
import planday.feature_shift_requests.pending_approval.viewmodel.PendingYourApprovalViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath

class PendingYourApprovalFragment :
    BaseFragmentViewModelArguments<FragmentPendingRequestsBinding, PendingYourApprovalViewModel>(R.layout.fragment_pending_requests) {

    companion object {
        fun newInstance(
            selectedTab: Tab,
            navigationPath: List<NavigationPath>
        ): PendingYourApprovalFragment =
            PendingYourApprovalFragment()
                .apply {
                    this.selectedTab = selectedTab
                    this.navigationPath = navigationPath
                }
    }

    private var selectedTab by FragmentArgumentDelegate<Tab>()
    private var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()

    /**
     * The order must match Tab.tabIndex, because the tab title lambda indexes this list by pager
     * position: position 1 gives ADMIN.
     */
    private val tabs = listOf(Tab.PERSONAL, Tab.ADMIN)

    /**
     * No toolbar configuration is supplied; the layout's own pendingRequestsToolbar gets its back
     * handling in initView.
     */
    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) {
        viewBinding.pendingRequestsToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
    }

    private fun updateUi(viewState: PendingYourApprovalViewData) {
        // A new adapter and a new mediator are created on every emission, so the pages are rebuilt
        // each time the data changes.
        viewBinding.pendingRequestsViewPager.adapter = RequestsViewPagerAdapter(this, navigationPath)
        TabLayoutMediator(
            viewBinding.pendingRequestsTabLayout,
            viewBinding.pendingRequestsViewPager
        ) { tab, position -> tab.text = tabs[position].title.resolveIn(requireContext()) }
            .attach()

        // Only the admin tab triggers a jump, made without animation; for any other value no
        // current item is set here.
        if (viewState.selectedTab == Tab.ADMIN.tabIndex) {
            viewBinding.pendingRequestsViewPager.setCurrentItem(Tab.ADMIN.tabIndex, false)
        }
    }

    /**
     * selectedTab is read when the view model is created, so newInstance must have set it before
     * then.
     */
    override val parameters: ParametersHolder
        get() = parametersOf(selectedTab)
}
