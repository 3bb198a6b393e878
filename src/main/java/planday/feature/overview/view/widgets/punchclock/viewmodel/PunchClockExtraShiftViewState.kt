package planday.feature.overview.view.widgets.punchclock.viewmodel

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType

/**
 * Each selected index points into its matching names list, and null means no choice. Separate
 * flags pick the start-shift error dialog: IP and GPS, IP, GPS, generic or connection.
 */
internal data class PunchClockExtraShiftViewState(
    val isStartShiftVisible: Boolean,
    val isStartShiftEnabled: Boolean,
    val isLoading: Boolean,
    val showGenericError: Boolean,
    val showInternetConnectionError: Boolean,
    val departmentNames: List<String>,
    val selectedDepartmentIndex: Int?,
    val employeeGroupNames: List<String>,
    val selectedEmployeeGroupIndex: Int?,
    val comment: String,
    val showStartShiftIpAndGpsErrorDialog: Boolean,
    val showStartShiftIpErrorDialog: Boolean,
    val showStartShiftGpsErrorDialog: Boolean,
    val showStartShiftGenericErrorDialog: Boolean,
    val showStartShiftConnectionErrorDialog: Boolean,
    val alertState: PunchClockAlertState,
    val showFullScreenConfirmationDialog: Boolean,
    val fullScreenConfirmationType: ConfirmationType?,
)
