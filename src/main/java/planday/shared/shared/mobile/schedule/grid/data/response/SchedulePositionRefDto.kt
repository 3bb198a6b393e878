/*
 * Serializable position reference by id and name, with color left null when the payload omits it.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class SchedulePositionRefDto(
    val id: Long,
    val name: String,
    val color: String? = null,
)
