package planday.shared.shared.mobile.schedule.grid.data.cache

import kotlinx.datetime.LocalDate

/**
 * Identifies a cached employee-calendar month for one department.
 */
data class EmployeeCalendarMonthKey(
    val departmentId: Long,
    val monthStart: LocalDate,
)
