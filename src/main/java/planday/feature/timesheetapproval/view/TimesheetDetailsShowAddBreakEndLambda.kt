/*
 * Forwards a shift block id unchanged to the view model's showAddBreakEndTimePicker, with no
 * checks or state of its own.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

private class TimesheetDetailsShowAddBreakEndLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.showAddBreakEndTimePicker(shiftBlockId = p0)
    }
}
