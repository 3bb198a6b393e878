package planday.domain.mobile_schedule

import planday.domain.mobile_schedule.entities.AvailableActionsEntity
import planday.domain.mobile_schedule.entities.ColleaguesAtWorkEntity
import planday.domain.mobile_schedule.entities.EmployeeGroupsEntity
import planday.domain.mobile_schedule.entities.ShiftDetailsEntity
import planday.domain.mobile_schedule.entities.WeekScheduleEntity
import planday.domain.mobile_schedule.entities.WorkHoursEntity

/**
 * Repository interface for mobile schedule data.
 */
interface MobileScheduleRepository {
    /**
     * One page of the colleagues at work during a shift.
     */
    suspend fun getColleaguesAtWork(
        shiftId: Long,
        offset: Int,
        limit: Int,
    ): ColleaguesAtWorkEntity?

    /**
     * Loads one week of the schedule from the given date for a department, one page of employees
     * at a time.
     */
    suspend fun getWeekSchedule(
        fromDate: String?,
        departmentId: Long?,
        offset: Long,
        limit: Long,
    ): WeekScheduleEntity?

    /**
     * Fetches shift details by ID.
     */
    suspend fun fetchShift(id: Long): ShiftDetailsEntity?

    /**
     * Work hours of an employee between two dates.
     */
    suspend fun getWorkHours(
        employeeId: Long,
        fromMillis: String,
        toMillis: String,
    ): WorkHoursEntity

    /**
     * Actions the employee can take on a shift, by its ID.
     */
    suspend fun getAvailableActions(shiftId: Long): AvailableActionsEntity

    suspend fun getEmployeeGroups(): EmployeeGroupsEntity
}
