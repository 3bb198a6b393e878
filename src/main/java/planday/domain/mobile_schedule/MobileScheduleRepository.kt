package planday.domain.mobile_schedule

import planday.domain.mobile_schedule.entities.AvailableActionsEntity
import planday.domain.mobile_schedule.entities.EmployeeGroupsEntity
import planday.domain.mobile_schedule.entities.WeekScheduleEntity
import planday.domain.mobile_schedule.entities.WorkHoursEntity

/**
 * Repository interface for mobile schedule data.
 */
interface MobileScheduleRepository {
    /**
     * Fetches shifts for a given period.
     */
    suspend fun fetchShiftsForPeriod(
        orgId: Long,
        startTime: Int,
        endTime: Int,
    ): Any?

    /**
     * Refreshes the schedule data.
     */
    suspend fun refreshSchedule(): Any?

    /**
     * Loads one week of the schedule from the given date for a department, one page of employees
     * at a time.
     */
    suspend fun updateShiftTimes(
        day: String?,
        shiftComponentId: Long?,
        startDateTime: Long,
        endDateTime: Long,
    ): WeekScheduleEntity?

    /**
     * Fetches shift details by ID.
     */
    suspend fun fetchShift(id: Long): Any?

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
