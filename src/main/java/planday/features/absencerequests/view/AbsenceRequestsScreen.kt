/*
 * Entry composable for the absence-requests screen: it applies OrbitTheme and hands the snackbar
 * host, the view state and every callback straight to AbsenceRequestsContent. It holds no state of
 * its own; each user action flows back up through a callback, so the caller decides what every
 * event does.
 */
package planday.features.absencerequests.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Callbacks fall into groups: list loading (try again, pull to refresh, end of list, bottom-load
 * retry); per-request actions that receive the tapped AbsenceRequestViewState; the handle-request
 * dialog (dismiss, notify, confirm approve or reject, message edits); overlapping-shift choices
 * (cancel, confirm, cover shifts, keep and change type, delete, shift type); and bottom-sheet
 * retry and value changes. onAnimationDone receives an Int.
 */
@Composable
fun AbsenceRequestsScreen(
    snackbarHostState: SnackbarHostState,
    viewState: AbsenceRequestsViewState,
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onPullToRefresh: () -> Unit,
    onScrolledToEndOfList: () -> Unit,
    onTryAgainBottomLoadClicked: () -> Unit,
    onApproveClicked: (AbsenceRequestViewState) -> Unit,
    onRejectClicked: (AbsenceRequestViewState) -> Unit,
    onExpectedBalanceAfterClicked: (AbsenceRequestViewState) -> Unit,
    onAmountClicked: (AbsenceRequestViewState) -> Unit,
    onDismissHandleRequestDialog: () -> Unit,
    onNotifyHandleRequestClicked: (AbsenceRequestHandleViewState) -> Unit,
    onApproveRequestConfirmed: () -> Unit,
    onRejectRequestConfirmed: () -> Unit,
    onHandleRequestMessageChanged: (String) -> Unit,
    onAnimationDone: (Int) -> Unit,
    onCancelOverlappingShifts: () -> Unit,
    onOverlappingShiftsApproveConfirmed: () -> Unit,
    onCreateCoverShiftsClicked: () -> Unit,
    onDoNotCreateCoverShiftsClicked: () -> Unit,
    onKeepAndChangeShiftTypeClicked: () -> Unit,
    onDeleteShiftClicked: () -> Unit,
    onShiftTypeChanged: (AbsenceShiftTypeUiData) -> Unit,
    onBottomSheetTryAgainClicked: () -> Unit,
    onBottomSheetValueChanged: (UpdatingOvertimeEmploymentGroupUiModel?) -> Unit
) {
  // Wrapping the content in OrbitTheme here means AbsenceRequestsContent and everything under it
  // draw from this theme.
  OrbitTheme {
    // Arguments are passed by name, so their order here can differ from the parameter list; a new
    // callback must be added to both signatures and passed on here.
    AbsenceRequestsContent(
        onBackPressed = onBackPressed,
        snackbarHostState = snackbarHostState,
        viewState = viewState,
        onBottomSheetValueChanged = onBottomSheetValueChanged,
        onTryAgainClicked = onTryAgainClicked,
        onPullToRefresh = onPullToRefresh,
        onCancelOverlappingShifts = onCancelOverlappingShifts,
        onOverlappingShiftsApproveConfirmed = onOverlappingShiftsApproveConfirmed,
        onCreateCoverShiftsClicked = onCreateCoverShiftsClicked,
        onDoNotCreateCoverShiftsClicked = onDoNotCreateCoverShiftsClicked,
        onKeepAndChangeShiftTypeClicked = onKeepAndChangeShiftTypeClicked,
        onDeleteShiftClicked = onDeleteShiftClicked,
        onShiftTypeChanged = onShiftTypeChanged,
        onBottomSheetTryAgainClicked = onBottomSheetTryAgainClicked,
        onApproveClicked = onApproveClicked,
        onRejectClicked = onRejectClicked,
        onExpectedBalanceAfterClicked = onExpectedBalanceAfterClicked,
        onAmountClicked = onAmountClicked,
        onAnimationDone = onAnimationDone,
        onScrolledToEndOfList = onScrolledToEndOfList,
        onTryAgainBottomLoadClicked = onTryAgainBottomLoadClicked,
        onDismissHandleRequestDialog = onDismissHandleRequestDialog,
        onNotifyHandleRequestClicked = onNotifyHandleRequestClicked,
        onApproveRequestConfirmed = onApproveRequestConfirmed,
        onHandleRequestMessageChanged = onHandleRequestMessageChanged,
        onRejectRequestConfirmed = onRejectRequestConfirmed)
  }
}
