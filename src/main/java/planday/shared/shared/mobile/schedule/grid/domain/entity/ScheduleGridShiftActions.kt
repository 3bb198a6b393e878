package planday.shared.shared.mobile.schedule.grid.domain.entity

/**
 * Which actions are allowed on a shift.
 */
data class ScheduleGridShiftActions(
    val canEdit: Boolean,
    val canDelete: Boolean,
    val canCopy: Boolean,
    val canMove: Boolean,
)
