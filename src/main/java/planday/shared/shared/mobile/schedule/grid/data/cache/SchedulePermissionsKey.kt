package planday.shared.shared.mobile.schedule.grid.data.cache

/** Composite key of user and department. */
data class SchedulePermissionsKey(val userId: Long, val departmentId: Long)
