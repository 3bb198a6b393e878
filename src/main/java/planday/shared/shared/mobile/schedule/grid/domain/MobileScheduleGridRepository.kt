/*
 * getSchedule and refresh share the same query and result types, so a cached read and a forced one
 * are handled the same way. updateDayNotes takes nullable day and manager notes, and departments
 * are returned as response DTOs rather than domain entities.
 */
package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.LocalDate

import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleDepartmentDto
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridQuery

/**
 * Schedule grid data: cached reads of a date range, forced refreshes, day notes and departments.
 */
interface MobileScheduleGridRepository {
    suspend fun getSchedule(query: ScheduleGridQuery): CachedFetchResult<ScheduleGrid>
    suspend fun updateDayNotes(
        departmentId: Long,
        date: LocalDate,
        dayNote: String?,
        managerNote: String?
    )
    suspend fun invalidateDay(departmentId: Long, date: LocalDate)
    suspend fun getDepartments(portalId: Long, userId: Long, forceRefresh: Boolean): List<ScheduleDepartmentDto>
    suspend fun onAccountSwitch()
    suspend fun refresh(query: ScheduleGridQuery): CachedFetchResult<ScheduleGrid>
}
