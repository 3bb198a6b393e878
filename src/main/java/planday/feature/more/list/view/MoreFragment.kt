/*
 * Builds the "More" menu screen. initView turns each menu row's clicks into flows, bundles them
 * into one MoreInput and hands it to the view model. bindViewModel copies each emitted state
 * object onto row visibility, the version text and the badges. Two Compose banners sit in the same
 * layout and are shown or hidden by that state. Every resume asks the view model to refresh, and a
 * navigation result of true removes the survey banner.
 */
package planday.feature.more.list.view

import android.view.View
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.copyMargins
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import planday.feature.more.R
import planday.feature.more.databinding.FragmentMoreBinding
import planday.feature.more.list.viewmodel.MoreViewModel
import reactivecircus.flowbinding.android.view.clicks
import unnamed.MoreScreenContent

class MoreFragment : BaseFragmentViewModel<FragmentMoreBinding, MoreViewModel>(R.layout.fragment_more), NavigationResult {

    companion object {}

    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            PDString(R.string.More),
            NavigationType.NONE
        )

    override fun initView(view: View) {
        // Keep the content clear of the bottom navigation bar
        val bottomNavigationHeight = view.context.resources.getDimension(R.dimen.bottom_navigation_height).toInt()
        baseBinding.root.copyMargins(bottomNavigationHeight)

        // All twelve row click streams go to the view model in one object, so no click is handled
        // in the fragment itself.
        val filterWork = MoreViewModel.MoreInput(
            attendanceClicked = viewBinding.itemAttendance.clicks(),
            yourHoursClicked = viewBinding.itemYourHours.clicks(),
            availabilityClicked = viewBinding.itemAvailability.clicks(),
            timeOffClicked = viewBinding.itemTimeOff.clicks(),
            peopleClicked = viewBinding.itemPeople.clicks(),
            newsClicked = viewBinding.itemNews.clicks(),
            eventsClicked = viewBinding.itemEvents.clicks(),
            documentsClicked = viewBinding.itemDocuments.clicks(),
            helpCentreClicked = viewBinding.itemHelpCentre.clicks(),
            legalClicked = viewBinding.itemLegal.clicks(),
            intercomClicked = viewBinding.itemIntercomFloatingButton.clicks(),
            earningsClicked = viewBinding.itemHoursAndPay.clicks()
        )
        viewModel.observeMoreInput(filterWork)

        // Both banners render the same MoreScreenContent composable with this fragment passed in;
        // they differ only in the integer argument.
        viewBinding.cvSurveyBanner.setContent {
            MoreScreenContent(this@MoreFragment, 0)
        }

        viewBinding.cvHoursAndPayBanner.setContent {
            MoreScreenContent(this@MoreFragment, 1)
        }
    }

    override fun bindViewModel() {
        // Skipped when the fragment has no context, so a late emission after detach changes
        // nothing; each emission sets every flag again, so the screen always follows the latest
        // state.
        observe(viewModel.dataLiveData) { item ->
            context?.let { context ->
                with(viewBinding) {
                    itemAttendance.setVisible(item.showAttendance)
                    itemTimeOff.setVisible(item.showVacation)
                    itemYourHours.setVisible(item.showYourHours)
                    itemAvailability.setVisible(item.showAvailability)
                    itemEvents.setVisible(item.showEvents)
                    itemNews.setVisible(item.showNews)
                    itemHoursAndPay.setVisible(item.showHoursAndPay)
                    itemVersion.text = item.versionNumber.resolveIn(context)
                    itemDocumentsBadgeCount.text = item.contractsCount.resolveIn(requireContext())
                    itemDocumentsBadgeCount.setVisible(item.showContractsBadge)
                    itemIntercomFloatingButton.setVisible(item.showInterComFloatingButton)
                    itemIntercomUnread.setVisible(item.showIntercomUnreadBadge)
                    itemPeople.setVisible(item.showPeople)
                    cvSurveyBanner.setVisible(item.showSurveyBanner)
                    cvHoursAndPayBanner.setVisible(item.showHoursAndPayBanner)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first, so visibility and badges are
        // recomputed after leaving and coming back.
        viewModel.refreshData(false)
    }

    override fun setResult(result: Any?) {
        // Only a Boolean true dismisses the survey banner; false, null or a result of any other
        // type is ignored.
        when (result) {
            true -> { viewModel.dismissSurveyBanner() }
            else -> { }
        }
    }
}
