/*
 * Forwards the shift view state the user chose to edit to the view model's onEditShiftClicked,
 * with no tracking or state change of its own.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState

class TimesheetDetailsShiftEditHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<TimesheetDetailsShiftViewState, Unit> {
    override fun invoke(state: TimesheetDetailsShiftViewState) {
        viewModel.onEditShiftClicked(state)
    }
}
