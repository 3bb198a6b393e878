/*
 * Immutable request parameters: user, optional department, date range, payroll flag and sort mode.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalDate

data class ScheduleGridQuery(
    val userId: Long,
    val departmentId: Long?,
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val includePayroll: Boolean,
    val sortMode: ScheduleSortMode
)
