/*
 * Immutable value pairing a department's id and name with an employee count.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridDepartment(val id: Long, val name: String, val numberOfEmployees: Int)
