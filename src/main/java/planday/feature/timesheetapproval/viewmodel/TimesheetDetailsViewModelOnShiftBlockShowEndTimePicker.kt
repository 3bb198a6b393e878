/*
 * Handles the end time picked for the shift block being edited: it records a tracking event, then
 * stores the new end time and a recomputed duration in the open shift edit's view state.
 */
package planday.feature.timesheetapproval.viewmodel

import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTime
import planday.util.extensions.extensions.toTimeString
import java.time.LocalTime

internal class TimesheetDetailsViewModelOnShiftBlockShowEndTimePicker(
    private val viewModel: TimesheetDetailsViewModel
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        viewModel.trackActivityUseCase.track(
            TimesheetsViewEvents.TimesheetDetailsShiftEditContinuedTime(viewModel.navigationPath)
        )
        // LocalTime.of throws DateTimeException if hour is outside 0 to 23 or minute is outside 0
        // to 59. For example, 22 and 0 give 22:00.
        val selectedTime = LocalTime.of(hour, minute)
        val viewStateHolder = viewModel.viewStateHolder
        val timeSheetOpenForEdit = viewStateHolder.state.value.recentShiftEditOpened
        val stringStartTime = timeSheetOpenForEdit?.startTime
        // The start time is parsed from the stored shift edit and is null when no shift edit is
        // open or no start time is set.
        val shiftDuration = viewModel.formatDuration(stringStartTime?.toLocalTime(), selectedTime)
        val currentEditState = viewStateHolder.state.value
        val recentShiftEditOpened = viewStateHolder.state.value.recentShiftEditOpened
        viewStateHolder.mutableState.value = currentEditState.copy(
            recentShiftEditOpened = recentShiftEditOpened?.copy(
                endTime = selectedTime.toTimeString(),
                duration = shiftDuration
            )
        )
    }
}
