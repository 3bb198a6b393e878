/*
 * Serializable record of a single break: an id, a start and end time of day, and a paid flag.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class ManualBreakResponse(
    val id: Long,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
)
