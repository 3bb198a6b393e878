/*
 * Forwards a click to the view model's onAddShiftClicked and does nothing else.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

private class TimesheetDetailsAddShiftLambda(
    private val receiver: TimesheetDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onAddShiftClicked()
    }
}
