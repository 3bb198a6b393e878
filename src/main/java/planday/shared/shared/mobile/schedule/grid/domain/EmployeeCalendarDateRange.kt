/*
 * Pairs a start and end date; the window helpers set dateTo to a month's last day.
 */
package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.LocalDate

data class EmployeeCalendarDateRange(
    val dateFrom: LocalDate,
    val dateTo: LocalDate
)
