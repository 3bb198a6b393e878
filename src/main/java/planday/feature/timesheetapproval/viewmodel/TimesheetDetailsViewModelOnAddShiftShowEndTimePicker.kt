/*
 * Takes the end time picked for the shift being added and recomputes the duration text from the
 * draft's start time. It stores both in state.
 */
package planday.feature.timesheetapproval.viewmodel

import java.time.LocalTime
import planday.util.extensions.extensions.toFormattedTime
import planday.util.extensions.extensions.toLocalTimeOrNull

internal fun TimesheetDetailsViewModel.onAddShiftShowEndTimePicker(hour: Int, minute: Int) {
    // LocalTime.of throws on an out-of-range hour or minute.
    val endTime = LocalTime.of(hour, minute)

    val addShift = viewStateHolder.state.value.recentShiftAddOpened

    val mins = formatDuration(
        startTime = addShift?.startTime?.toLocalTimeOrNull(),
        endTime = endTime
    )

    setState {
        // With no shift draft open, addShift is null and the field stays null.
        copy(
            recentShiftAddOpened = addShift?.copy(
                endTime = endTime.toFormattedTime(),
                durationText = mins
            )
        )
    }
}
