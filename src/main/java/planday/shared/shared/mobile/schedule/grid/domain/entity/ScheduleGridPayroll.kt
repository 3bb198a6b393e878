/*
 * Immutable payroll total: hours stored as whole seconds plus a cost value.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridPayroll(val totalHoursInSeconds: Long, val totalCost: ScheduleGridCost)
