/*
 * Holds a shift's request count, where a missing includesCurrentUser decodes as false.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduleShiftRequestsDto(
    val count: Int,
    val includesCurrentUser: Boolean = false,
)
