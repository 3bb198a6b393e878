/*
 * Declares the per-day calendar marker store keyed by department id. Entries can be dropped for a
 * whole department or for chosen dates, read over a start-to-end range, or cleared entirely.
 */
package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.EmployeeCalendarDayCounts

/**
 * Per-day shift markers of the employee calendar, cached by department and month.
 */
interface EmployeeCalendarRepository {
    suspend fun invalidateDepartment(departmentId: Long)
    suspend fun invalidate(departmentId: Long, dates: List<LocalDate>)
    suspend fun peekCalendar(departmentId: Long, start: LocalDate, end: LocalDate): Map<LocalDate, EmployeeCalendarDayCounts>
    suspend fun getCalendar(departmentId: Long, start: LocalDate, end: LocalDate): Map<LocalDate, EmployeeCalendarDayCounts>
    suspend fun clear()
}
