/*
 * Takes the start time picked for the break being added and recomputes the duration text against
 * the break's stored end time. It writes both back into state.
 */
package planday.feature.timesheetapproval.viewmodel

import java.time.LocalTime
import planday.util.extensions.extensions.toFormattedTime
import planday.util.extensions.extensions.toLocalTimeOrNull

internal fun TimesheetDetailsViewModel.onAddBreakShowStartTimePicker(hour: Int, minute: Int) {
    // LocalTime.of throws when hour is outside 0–23 or minute is outside 0–59.
    val startTime = LocalTime.of(hour, minute)

    val addBreak = viewStateHolder.state.value.recentAddBreakOpened

    val mins = formatDuration(
        startTime = startTime,
        endTime = addBreak?.endTime?.toLocalTimeOrNull()
    )

    setState {
        // With no break open, addBreak is null and the field stays null.
        copy(
            recentAddBreakOpened = addBreak?.copy(
                startTime = startTime.toFormattedTime(),
                diffTimeText = mins
            )
        )
    }
}
