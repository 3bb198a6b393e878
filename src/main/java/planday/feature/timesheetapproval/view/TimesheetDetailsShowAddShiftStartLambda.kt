/*
 * Passes the given shift block id straight to the view model's showAddShiftStartTimePicker and
 * does nothing else.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

private class TimesheetDetailsShowAddShiftStartLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.showAddShiftStartTimePicker(shiftBlockId = p0)
    }
}
