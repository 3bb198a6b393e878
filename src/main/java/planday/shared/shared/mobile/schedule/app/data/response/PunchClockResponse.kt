/*
 * Punch clock interval; a missing endTime decodes as null.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class PunchClockResponse(
    val startTime: LocalTime,
    val endTime: LocalTime? = null
)
