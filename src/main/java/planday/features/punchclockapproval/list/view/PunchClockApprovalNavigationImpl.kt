/*
 * Opens the punch clock approval details screen for a chosen entry. It builds the details
 * fragment, hands it the entry and the navigation path, and adds it from the calling fragment into
 * the details container with a slide-in animation.
 */
package planday.features.punchclockapproval.list.view

import androidx.fragment.app.Fragment
import com.dorvofen.ui.utils.ScreenAnim
import planday.features.punchclockapproval.PunchClockApprovalNavigation
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

class PunchClockApprovalNavigationImpl: PunchClockApprovalNavigation {
    override fun navigateToPunchClockApproval(
        fromFragment: Fragment,
        punchClockApprovalAwaitingData: PunchClockApprovalAwaitingData,
        navigationPath: List<*>,
    ) {
        ScreenAnim.addFragment(
            fromFragment,
            PunchclockApprovalDetailsFragment().apply {
                item = punchClockApprovalAwaitingData
                // The `this.` is needed because the parameter has the same name as the fragment
                // property, so the bare name would resolve to the function parameter.
                this.navigationPath = navigationPath
            },
            R.id.pcApprovalDetailWidgetContainer,
            ScreenAnim.AnimType.SLIDE_IN,
            "0",
            "0",
        )
    }
}
