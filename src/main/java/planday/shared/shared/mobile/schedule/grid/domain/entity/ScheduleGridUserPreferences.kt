/*
 * Holds one user's schedule grid display choices; the defaults are a three-day view sorted by
 * employees, with absence time off shown and both settings sections expanded.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

/**
 * A null department or first day of week carries no chosen value.
 */
data class ScheduleGridUserPreferences(
    val showPayroll: Boolean = false,
    val showAvailability: Boolean = false,
    val quickScheduleMode: Boolean = false,
    val selectedDepartment: ScheduleGridDepartment? = null,
    val showAbsenceTimeOff: Boolean = true,
    val firstDayOfWeek: FirstDayOfWeek? = null,
    val viewMode: ScheduleViewMode = ScheduleViewMode.THREE_DAY,
    val sortMode: ScheduleSortMode = ScheduleSortMode.EMPLOYEES,
    val isViewSettingsExpanded: Boolean = true,
    val isCustomizeScheduleExpanded: Boolean = true,
)
