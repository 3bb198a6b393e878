/*
 * Gives a date animation that scrolls nothing and always reports false.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import java.time.LocalDate

internal class ScheduleTimelineScrollStateAnimateToDate() : ScheduleTimelineAnimateToDate {
override suspend operator fun invoke(date: LocalDate): Boolean = false
}
