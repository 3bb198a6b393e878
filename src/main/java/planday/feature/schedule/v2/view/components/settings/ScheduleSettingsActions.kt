package planday.feature.schedule.v2.view.components.settings

import unnamed.OpenAppSettingsAction

/**
 * Bundle of user-intent callbacks dispatched by the schedule settings panel.
 */
data class ScheduleSettingsActions(
    val onCancel: () -> Unit,
    val onApply: () -> Unit,
    val onViewModeSelected: (ViewMode) -> Unit,
    val onSortModeSelected: (SortMode) -> Unit,
    val onShowPayrollChanged: (Boolean) -> Unit,
    val onShowAbsenceChanged: (Boolean) -> Unit,
    val onToggleSection: (String) -> Unit,
    val onDepartmentEntryClicked: () -> Unit,
    val onCopyCalendarLink: () -> Unit,
    val onSyncWithCalendar: () -> Unit,
    val onRefreshSync: () -> Unit,
    val onDisconnectSync: () -> Unit,
    val onFixCalendarPermission: () -> Unit,
    val onOpenAppSettings: OpenAppSettingsAction,
    val onOpenBackgroundLimitSettings: () -> Unit,
    val onDismissBackgroundLimitPrompt: () -> Unit
)
