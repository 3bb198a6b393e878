package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * Exposes the date state through ScheduleTimelineAnimateToDate.
 */
internal class AnimateToDateCallback(
    val dateState: MutableState<LocalDate>
) : ScheduleTimelineAnimateToDate {
    // Moves the date state to the target; the timeline follows that state.
    override suspend fun invoke(date: LocalDate): Boolean {
        dateState.value = date
        return true
    }
}
