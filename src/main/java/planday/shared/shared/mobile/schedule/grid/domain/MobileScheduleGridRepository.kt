package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.LocalDate

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridQuery

/**
 * Every call returns Any?. from and to are passed through as strings without parsing here.
 */
interface MobileScheduleGridRepository {
    suspend fun fetchScheduleGrid(query: ScheduleGridQuery): Any?
    suspend fun fetchGrid(
        companyId: Long,
        date: LocalDate,
        from: String,
        to: String
    ): Any?
    suspend fun fetchDaySummary(companyId: Long, targetDate: LocalDate): Any?
    suspend fun setSectionCollapsed(companyId: Long, departmentId: Long, collapsed: Boolean): Any?
    suspend fun fetchCurrentUser(): Any?
    suspend fun refreshScheduleGrid(query: ScheduleGridQuery): Any?
}
