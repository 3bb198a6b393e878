/*
 * Serializable set of four boolean flags; any flag missing from the payload decodes as false
 * rather than failing.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleShiftActionsDto(
    val canEdit: Boolean = false,
    val canCopy: Boolean = false,
    val canMove: Boolean = false,
    val canDelete: Boolean = false,
)
