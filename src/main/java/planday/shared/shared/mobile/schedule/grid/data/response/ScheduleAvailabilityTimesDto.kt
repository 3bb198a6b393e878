/*
 * Serializable pair of start and end LocalTime values for an availability window.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleAvailabilityTimesDto(
    val end: LocalTime,
    val start: LocalTime
)
