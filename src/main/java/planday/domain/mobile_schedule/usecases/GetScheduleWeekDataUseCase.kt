package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.entities.WeekScheduleEntity

interface GetScheduleWeekDataUseCase {
    /**
     * One week of the schedule from startDate for the department, with one page of employees.
     */
    suspend fun getWeekData(
        fromDate: String?,
        departmentId: Long?,
        offset: Long,
        limit: Long
    ): WeekScheduleEntity?
}
