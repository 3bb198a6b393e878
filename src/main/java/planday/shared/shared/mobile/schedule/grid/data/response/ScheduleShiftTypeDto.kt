/*
 * Serializable shift type record; only name is required, and id and color default to null.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleShiftTypeDto(
    val id: Long? = null,
    val name: String,
    val color: String? = null,
)
