/*
 * Holds the schedule settings as the user edits them: view mode, sort mode, an optional
 * department, and the payroll and absence toggles.
 */
package planday.feature.schedule.v2.viewmodel.settings

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

data class ScheduleSettingsDraft(
    val viewMode: ScheduleViewMode,
    val sortMode: ScheduleSortMode,
    val selectedDepartment: ScheduleGridDepartment?,
    val showPayroll: Boolean,
    val showAbsence: Boolean,
)
