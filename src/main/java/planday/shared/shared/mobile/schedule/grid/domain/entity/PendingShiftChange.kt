package planday.shared.shared.mobile.schedule.grid.domain.entity

/**
 * Pending shift change: the removed shift id and the placed/updated target.
 */
data class PendingShiftChange(
    val removedShiftId: Long? = null,
    val target: PendingShiftTarget? = null,
)
