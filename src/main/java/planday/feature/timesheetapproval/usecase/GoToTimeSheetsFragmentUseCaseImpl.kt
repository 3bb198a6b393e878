/*
 * Opens the timesheet screen through the injected Navigator, carrying the caller's navigation
 * path.
 */
package planday.feature.timesheetapproval.usecase

import com.dorvofen.ui.navigation.Navigator

import planday.domain.general.usecases.GoToTimeSheetsFragmentUseCase
import planday.feature.timesheetapproval.view.TimesheetFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal class GoToTimeSheetsFragmentUseCaseImpl(private val navigator: Navigator) :
    GoToTimeSheetsFragmentUseCase {

    override fun openTimeSheets(vararg navigationPath: NavigationPath) {
        // A fresh fragment is built on every call.
        navigator.navigateTo(TimesheetFragment().apply {
            // Set inside apply, so the path is in place before navigateTo gets the fragment. An
            // empty vararg gives an empty list.
            this.navigationPath = navigationPath.toList()
        })
    }

}
