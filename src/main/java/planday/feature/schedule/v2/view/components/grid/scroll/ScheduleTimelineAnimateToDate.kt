package planday.feature.schedule.v2.view.components.grid.scroll

import java.time.LocalDate

/**
 * Scrolls the timeline to a date; returns false when the date cannot be reached.
 */
fun interface ScheduleTimelineAnimateToDate {
    suspend operator fun invoke(date: LocalDate): Boolean
}
