/*
 * Opens the punch-clock approval screen by creating a new PunchclockApprovalFragment, giving it a
 * navigation implementation and the caller's navigation path, and passing it to the Navigator.
 */
package planday.features.punchclockapproval.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.features.punchclockapproval.list.view.PunchClockApprovalNavigationImpl
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToPunchclockApprovalUseCaseImpl(
    private val navigator: Navigator
) : GoToPunchclockApprovalUseCase {

    override fun openPunchclockApproval(
        vararg navigationPath: NavigationPath,
    ) {
        navigator.navigateTo(
            PunchclockApprovalFragment().also {
                with(it) {
                    this.punchClockApprovalNavigation = PunchClockApprovalNavigationImpl()
                    // The vararg arrives as an array and is converted to a List before assignment;
                    // a call with no arguments gives an empty list.
                    this.navigationPath = navigationPath.toList()
                }
            }
        )
    }
}
