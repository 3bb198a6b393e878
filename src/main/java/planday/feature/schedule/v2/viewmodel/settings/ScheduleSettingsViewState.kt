/*
 * Immutable state for the schedule settings screen, combining the editable settings draft with
 * permission, expansion, department selection and calendar sync state.
 */
package planday.feature.schedule.v2.viewmodel.settings

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

data class ScheduleSettingsViewState(
    val draft: ScheduleSettingsDraft,
    val isLoaded: Boolean,
    val canViewPayrollCost: Boolean,
    val canViewAbsence: Boolean,
    val isViewSettingsExpanded: Boolean,
    val isCustomizeScheduleExpanded: Boolean,
    val departmentsState: ScheduleDepartmentsLoadState,
    val departmentSearchText: String?,
    val showDepartmentSelector: Boolean,
    val calendarSync: CalendarSyncViewState,
) {
    /**
     * True only when absence viewing is allowed and the draft sorts by employees.
     */
    val isEmployeeSortMode: Boolean
        get() = canViewAbsence && draft.sortMode == ScheduleSortMode.EMPLOYEES
}
