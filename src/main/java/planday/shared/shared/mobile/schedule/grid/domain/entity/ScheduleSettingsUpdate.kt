/*
 * Bundles one settings change: the department, the sort and view modes, and payroll and absence
 * visibility.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleSettingsUpdate(
    val selectedDepartment: ScheduleGridDepartment?,
    val sortMode: ScheduleSortMode,
    val viewMode: ScheduleViewMode,
    val showPayroll: Boolean,
    val showAbsenceTimeOff: Boolean,
)
