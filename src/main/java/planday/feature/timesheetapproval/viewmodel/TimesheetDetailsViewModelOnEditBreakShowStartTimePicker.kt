/*
 * Handles the start time picked for the break being edited: it records a tracking event, then
 * stores the new start time and a recomputed duration in the open break's view state.
 */
package planday.feature.timesheetapproval.viewmodel

import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTime
import planday.util.extensions.extensions.toTimeString
import java.time.LocalTime

internal class TimesheetDetailsViewModelOnEditBreakShowStartTimePicker(
    private val viewModel: TimesheetDetailsViewModel
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        viewModel.trackActivityUseCase.track(
            TimesheetsViewEvents.TimesheetDetailsBreakEditContinuedIsEditTime(viewModel.navigationPath)
        )
        // LocalTime.of throws DateTimeException if hour is outside 0 to 23 or minute is outside 0
        // to 59. For example, 8 and 15 give 08:15.
        val selectedTime = LocalTime.of(hour, minute)
        val viewStateHolder = viewModel.viewStateHolder
        val currentlyEditedBreak = viewStateHolder.state.value.recentEditBreakOpened
        val endTime = currentlyEditedBreak?.endTime
        // The end time comes from the stored break and is null when no break edit is open or no
        // end time is set.
        val breakDuration = viewModel.formatDuration(selectedTime, endTime?.toLocalTime())
        val currentEditState = viewStateHolder.state.value
        val recentEditBreakOpened = viewStateHolder.state.value.recentEditBreakOpened
        viewStateHolder.mutableState.value = currentEditState.copy(
            recentEditBreakOpened = recentEditBreakOpened?.copy(
                startTime = selectedTime.toTimeString(),
                duration = breakDuration
            )
        )
    }
}
