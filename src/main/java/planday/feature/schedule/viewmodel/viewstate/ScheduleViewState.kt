/*
 * All fields have defaults, so ScheduleViewState() describes an empty schedule: no selected
 * department or week, no rows, and every loading, error, dialog and scroll flag false. The dialog
 * title and content default to empty strings rather than null. The selected department's name and
 * id are separate nullable fields.
 */
package planday.feature.schedule.viewmodel.viewstate

data class ScheduleViewState(
    val selectedDepartmentName: String? = null,
    val selectedDepartmentId: Long? = null,
    val departments: List<DepartmentViewState> = emptyList(),
    val hasMultipleDepartments: Boolean = false,
    val weekScheduleViewState: WeekViewState? = null,
    val shiftsRows: List<ShiftsRowViewState> = emptyList(),
    val isLoading: Boolean = false,
    val showFullScreenError: Boolean = false,
    val showFullScreenInternetConnectionError: Boolean = false,
    val showDailyNoteDialog: Boolean = false,
    val showSettingsConfirmationDialog: Boolean = false,
    val dailyNoteDialogTitle: String = "",
    val dailyNoteDialogContent: String = "",
    val showLoadingMoreRows: Boolean = false,
    val showFailedLoadingMoreRows: Boolean = false,
    val showFailedLoadingMoreRowsConnectionError: Boolean = false,
    val isRefreshLoading: Boolean = false,
    val isScrollToTheTop: Boolean = false,
)
