package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * Exposes the date state through ScheduleTimelineAnimateToDate.
 */
internal class AnimateToDateCallback(
    val dateState: MutableState<LocalDate>
) : ScheduleTimelineAnimateToDate
