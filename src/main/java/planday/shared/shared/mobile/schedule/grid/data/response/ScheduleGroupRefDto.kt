/*
 * A group reference; id and name have no defaults, so both must be in the payload.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleGroupRefDto(
    val id: Long,
    val name: String,
)
