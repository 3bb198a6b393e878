package planday.shared.shared.mobile.schedule.grid.domain.context

/** The current user/portal scope; a department switch changes this. */
data class ScheduleContext(
    val portalId: Long,
    val userId: Long,
    val departmentId: Long?,
)
