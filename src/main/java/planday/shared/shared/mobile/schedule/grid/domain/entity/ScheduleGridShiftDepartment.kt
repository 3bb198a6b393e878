package planday.shared.shared.mobile.schedule.grid.domain.entity

/**
 * Department the shift belongs to.
 */
data class ScheduleGridShiftDepartment(
    val id: Long,
    val name: String,
)
