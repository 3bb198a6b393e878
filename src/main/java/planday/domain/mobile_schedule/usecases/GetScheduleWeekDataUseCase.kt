package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.entities.WeekScheduleEntity

interface GetScheduleWeekDataUseCase {
    /**
     * One week of the schedule from startDate for the department, with one page of employees.
     */
    suspend fun getWeekData(
        selectedDepartment: String?,
        listUserId: Long?,
        fromDateUnix: Long,
        toDateUnix: Long
    ): WeekScheduleEntity?
}
