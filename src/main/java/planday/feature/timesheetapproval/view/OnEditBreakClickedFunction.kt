package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState

// Opens the edit-break bottom sheet for the given break on the view model.
internal class OnEditBreakClickedFunction(private val receiver: TimesheetDetailsViewModel) :
    Function1<TimesheetDetailsBreakViewState, Unit> {

    /**
     * Lets the view model method be passed wherever a (TimesheetDetailsBreakViewState) -> Unit
     * callback is expected.
     */
    override fun invoke(shiftBreak: TimesheetDetailsBreakViewState) =
        receiver.onEditBreakClicked(shiftBreak)

}
