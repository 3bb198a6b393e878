/*
 * Holds per-date day counts with a loading flag; defaults describe an empty, not-loading calendar.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.EmployeeCalendarDayCounts

data class EmployeeCalendarState(
    val days: Map<LocalDate, EmployeeCalendarDayCounts> = emptyMap(),
    val isLoading: Boolean = false,
)
