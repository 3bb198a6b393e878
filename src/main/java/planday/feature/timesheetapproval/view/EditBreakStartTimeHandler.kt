/*
 * Passes a break start time string to the view model so it shows the start time picker.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

class EditBreakStartTimeHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(time: String) {
        viewModel.showEditBreakStartTimePicker(time)
    }
}
