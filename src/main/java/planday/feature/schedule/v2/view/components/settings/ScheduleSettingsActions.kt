package planday.feature.schedule.v2.view.components.settings

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * Bundle of user-intent callbacks dispatched by the schedule settings panel.
 */
data class ScheduleSettingsActions(
    val onCancel: () -> Unit,
    val onApply: () -> Unit,
    val onViewModeSelected: (ScheduleViewMode) -> Unit,
    val onSortModeSelected: (ScheduleSortMode) -> Unit,
    val onShowPayrollChanged: (Boolean) -> Unit,
    val onShowAbsenceChanged: (Boolean) -> Unit,
    val onToggleSection: (String) -> Unit,
    val onDepartmentEntryClicked: () -> Unit,
    val onCopyCalendarLink: () -> Unit,
    val onSyncWithCalendar: () -> Unit,
    val onRefreshSync: () -> Unit,
    val onDisconnectSync: () -> Unit,
    val onFixCalendarPermission: () -> Unit,
    val onOpenAppSettings: () -> Unit,
    val onOpenBackgroundLimitSettings: () -> Unit,
    val onDismissBackgroundLimitPrompt: () -> Unit
)
