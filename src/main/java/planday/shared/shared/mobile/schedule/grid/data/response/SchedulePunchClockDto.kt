/*
 * Serializable punch-clock times as LocalTime values; endTime defaults to null when the payload
 * omits it.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class SchedulePunchClockDto(
    val startTime: LocalTime,
    val endTime: LocalTime? = null,
)
