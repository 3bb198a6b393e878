/*
 * Immutable value type holding two LocalTime values; the constructor takes end before start
 * positionally.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalTime

data class ScheduleGridAvailabilityTimes(
    val end: LocalTime,
    val start: LocalTime
)
