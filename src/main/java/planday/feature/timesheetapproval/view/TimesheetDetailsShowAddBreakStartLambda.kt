/*
 * Passes the given shift block id straight to the view model's showAddBreakStartTimePicker and
 * does nothing else.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

private class TimesheetDetailsShowAddBreakStartLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.showAddBreakStartTimePicker(shiftBlockId = p0)
    }
}
