package planday.domain.mobile_schedule.entities

import planday.repositories.mobile_schedule.network.model.Department

/**
 * One week of a department's schedule: the paging of the employee list, the departments to pick
 * from, the dates with their notes, and per day the user's own shifts and the open shifts.
 */
interface WeekScheduleEntity {
    val paging: WeekSchedulePagingEntity
    val selectedDepartment: Long
    val departments: List<Department>
    val currentDate: String
    val dates: List<ScheduleDateEntity>
    val yourShiftDays: List<ScheduleDayEntity>
    val openShiftDays: List<ScheduleDayEntity>
    val employees: List<ScheduleEmployeeEntity>
}
