package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.LocalDate

/**
 * Every call returns Any?, so callers must check and cast the result.
 */
interface EmployeeCalendarRepository {
    suspend fun fetchEmployeeRecords(employeeId: Long): Any?
    suspend fun fetchEmployeesByIds(companyId: Long, ids: List<Long>): Any?
    suspend fun fetchShifts(employeeId: Long, dateFrom: LocalDate, dateTo: LocalDate): Any?
    suspend fun fetchAvailability(employeeId: Long, dateFrom: LocalDate, dateTo: LocalDate): Any?
    suspend fun fetchPreferences(): Any?
}
