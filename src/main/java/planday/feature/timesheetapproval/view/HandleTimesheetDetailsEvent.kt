/*
 * Turns each timesheet-details view-model event into a UI reaction. Error events become snackbar
 * messages, and start and end time-picker events pass their hour, minute, 24-hour flag and
 * callback to the fragment's showTimePicker. Most error branches launch a coroutine on the given
 * scope, so this function returns without waiting for the snackbar. Modal-host errors (internet,
 * shift-block edit and delete, break edit, add and delete, add shift) go to modalSnackbarHostState
 * along with the shared errorShownState. Internet, approve, break-rule and shift-type errors use
 * the main snackbarHostState.
 */
package planday.feature.timesheetapproval.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnAddBreakError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnAddShiftError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnApproveError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnDeleteBreakError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnDeleteShiftBlockError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnEditBreakError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnEditShiftBlockError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnFetchShiftTypesError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnInternetError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnModalInternetError
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnShowEndTimePicker
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnShowStartTimePicker
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents.OnToggleBreakRuleError

/**
 * Every message arrives as an already resolved string, so this function reads no resources. Each
 * error branch needs its matching parameter filled in by the caller.
 */
internal suspend fun handleTimesheetDetailsEvent(
    event: TimesheetDetailsEvents,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    fragment: TimesheetDetailsFragment,
    internetErrorMessage: String,
    errorShownState: MutableState<Boolean>,
    modalSnackbarHostState: SnackbarHostState,
    approveErrorMessage: String,
    toggleBreakRuleErrorMessage: String,
    editShiftBlockErrorMessage: String,
    deleteShiftBlockErrorMessage: String,
    addShiftErrorMessage: String,
    addBreakErrorMessage: String,
    fetchShiftTypesErrorMessage: String
) {
    when (event) {
        // launch returns at once; the snackbar coroutine runs on scope and ends if that scope is
        // cancelled.
        OnInternetError -> scope.launch {
            showInternetError(snackbarHostState, internetErrorMessage)
        }

        is OnShowStartTimePicker -> fragment.showTimePicker(
            event.hour,
            event.minute,
            event.is24HoursFormat,
            event.onStartTimeSelected
        )

        is OnShowEndTimePicker -> fragment.showTimePicker(
            event.hour,
            event.minute,
            event.is24HoursFormat,
            event.onEndTimeSelected
        )

        // Same internet message as the branch above, but shown on the modal host, with
        // errorShownState passed through unchanged to the helper.
        OnModalInternetError -> scope.launch {
            showModalInternetError(
                errorShownState,
                modalSnackbarHostState,
                internetErrorMessage
            )
        }

        OnApproveError -> scope.launch {
            showApproveError(snackbarHostState, approveErrorMessage)
        }

        OnToggleBreakRuleError -> scope.launch {
            showToggleBreakRuleError(snackbarHostState, toggleBreakRuleErrorMessage)
        }

        // From here on, each modal branch calls a helper that sets errorShownState to true before
        // showing its message.
        OnEditShiftBlockError -> scope.launch {
            showEditShiftBlockErrorSnackbar(
                errorShownState,
                modalSnackbarHostState,
                editShiftBlockErrorMessage
            )
        }

        OnDeleteShiftBlockError -> scope.launch {
            showDeleteShiftBlockErrorSnackbar(
                errorShownState,
                modalSnackbarHostState,
                deleteShiftBlockErrorMessage
            )
        }

        // Uses editShiftBlockErrorMessage, so a break-edit failure shows the same text as a
        // shift-block-edit failure.
        OnEditBreakError -> scope.launch {
            showEditBreakErrorSnackbar(
                errorShownState,
                modalSnackbarHostState,
                editShiftBlockErrorMessage
            )
        }

        OnAddShiftError -> scope.launch {
            showAddShiftErrorSnackbar(
                errorShownState,
                modalSnackbarHostState,
                addShiftErrorMessage
            )
        }

        OnAddBreakError -> scope.launch {
            showAddBreakErrorSnackbar(
                errorShownState,
                modalSnackbarHostState,
                addBreakErrorMessage
            )
        }

        // Uses deleteShiftBlockErrorMessage, so a break-delete failure shows the same text as a
        // shift-block delete failure.
        OnDeleteBreakError -> scope.launch {
            showDeleteBreakError(
                errorShownState,
                modalSnackbarHostState,
                deleteShiftBlockErrorMessage
            )
        }
        // Not launched: showSnackbar suspends this call until the snackbar is dismissed, so the
        // caller waits here, unlike the other error branches.
        OnFetchShiftTypesError -> snackbarHostState.showSnackbar(fetchShiftTypesErrorMessage)
    }
}
