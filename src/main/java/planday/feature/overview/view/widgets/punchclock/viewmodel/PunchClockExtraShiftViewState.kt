/*
 * Immutable UI state for starting an extra shift. The defaults describe a hidden, idle form with
 * no selection, an empty comment, Granted alerts and no dialogs, so each change is a copy with
 * altered fields.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType

/**
 * Both selected indexes default to null, meaning no entry of departmentNames or employeeGroupNames
 * is picked. Five separate flags cover the start-shift error dialogs.
 */
data class PunchClockExtraShiftViewState(
    val isStartShiftVisible: Boolean = false,
    val isStartShiftEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val showGenericError: Boolean = false,
    val showInternetConnectionError: Boolean = false,
    val departmentNames: List<String> = emptyList(),
    val selectedDepartmentIndex: Int? = null,
    val employeeGroupNames: List<String> = emptyList(),
    val selectedEmployeeGroupIndex: Int? = null,
    val comment: String = "",
    val showStartShiftIpAndGpsErrorDialog: Boolean = false,
    val showStartShiftIpErrorDialog: Boolean = false,
    val showStartShiftGpsErrorDialog: Boolean = false,
    val showStartShiftGenericErrorDialog: Boolean = false,
    val showStartShiftConnectionErrorDialog: Boolean = false,
    val alertState: PunchClockAlertState = PunchClockAlertState.Granted,
    val showFullScreenConfirmationDialog: Boolean = false,
    val fullScreenConfirmationType: ConfirmationType? = null,
)
