/*
 * Handles the start time picked for the shift block being edited: it records a tracking event,
 * then stores the new start time and a recomputed duration in the open shift edit's view state.
 */
package planday.feature.timesheetapproval.viewmodel

import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTime
import planday.util.extensions.extensions.toTimeString
import java.time.LocalTime

internal class TimesheetDetailsViewModelOnShiftBlockShowStartTimePicker(
    private val viewModel: TimesheetDetailsViewModel
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        viewModel.trackActivityUseCase.track(
            TimesheetsViewEvents.TimesheetDetailsShiftEditContinuedTime(viewModel.navigationPath)
        )
        // LocalTime.of throws DateTimeException if hour is outside 0 to 23 or minute is outside 0
        // to 59. For example, 6 and 45 give 06:45.
        val selectedTime = LocalTime.of(hour, minute)
        val viewStateHolder = viewModel.viewStateHolder
        val timeSheetOpenForEdit = viewStateHolder.state.value.recentShiftEditOpened
        val stringEndTime = timeSheetOpenForEdit?.endTime
        // The end time is null when no shift edit is open or no end time is set, and
        // formatDuration receives it as is.
        val localEndTime = stringEndTime?.toLocalTime()
        val shiftDuration = viewModel.formatDuration(selectedTime, localEndTime)
        val currentEditState = viewStateHolder.state.value
        val recentShiftEditOpened = viewStateHolder.state.value.recentShiftEditOpened
        viewStateHolder.mutableState.value = currentEditState.copy(
            recentShiftEditOpened = recentShiftEditOpened?.copy(
                startTime = selectedTime.toTimeString(),
                duration = shiftDuration
            )
        )
    }
}
