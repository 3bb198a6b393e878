/*
 * Immutable employee reference where display name and avatar URL may be null.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridEmployeeRef(
    val id: Long,
    val displayName: String?,
    val initials: String,
    val avatarUrl: String?
)
