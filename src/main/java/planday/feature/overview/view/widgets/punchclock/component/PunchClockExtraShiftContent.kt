/*
 * Adapts the extra-shift callbacks to the parameters of PunchClockExtraShiftBottomSheet. It reads
 * the current state from viewState.value, so the sheet recomposes whenever that State changes. The
 * mapping is not one to one. Dismissing the start errors calls several dismiss callbacks in turn.
 * Starting, submitting and confirming all call onStartShiftNow. Closing the sheet and the
 * end-shift click both call goBack.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState

/**
 * The extra-shift sheet's content: the view model's state and actions handed to the dashboard
 * entry of the sheet. Closing goes back; the start-shift errors and the confirmation are dismissed
 * through the view model.
 */
@Composable
internal fun PunchClockExtraShiftContent(
    viewModel: PunchClockExtraShiftViewModel,
    viewState: State<PunchClockExtraShiftViewState>,
    onFetchData: () -> Unit,
    onStartShiftNow: () -> Unit,
    goBack: () -> Unit,
    onDepartmentSelected: (Int) -> Unit,
    onEmployeeGroupSelected: (Int) -> Unit,
    onCommentChanged: (String) -> Unit,
    onDismissShiftErrors: () -> Unit,
    onDismissGenericError: () -> Unit,
    onDismissConnectionError: () -> Unit,
    onOpenLocationSettings: () -> Unit,
    onRetryLocationSettings: () -> Unit,
    onOpenWifiSettings: () -> Unit,
    onGoBackFromError: () -> Unit,
    onDismissIpAndGpsError: () -> Unit,
    onDismissFullScreenDialog: () -> Unit,
    onDismissFullScreenDialogAndGoBack: () -> Unit,
    listener: PunchClockListener,
) {
    // Reading viewState.value here subscribes this composable to the State. Passing the State
    // object down instead would move that dependency into the sheet. The start-shift dismiss
    // clears shift errors, then the generic error, then the connection error, because the sheet
    // has a single dismiss for all start failures. The restrictions dismiss clears the IP-and-GPS
    // error before the shift errors.
    PunchClockExtraShiftBottomSheet(
        state = viewState.value,
        onDismissRequest = goBack,
        onStartShiftDismiss = {
            onDismissShiftErrors()
            onDismissGenericError()
            onDismissConnectionError()
        },
        onEndShiftDismiss = onGoBackFromError,
        onDepartmentSelected = onDepartmentSelected,
        onEmployeeGroupSelected = onEmployeeGroupSelected,
        // An extra shift has no planned shifts to page through.
        onShiftChanged = { },
        onStartShiftRestrictionsDismiss = {
            onDismissIpAndGpsError()
            onDismissShiftErrors()
        },
        onLocationDismiss = onOpenLocationSettings,
        onContentDismiss = onDismissFullScreenDialogAndGoBack,
        onStartShiftClick = onStartShiftNow,
        onEndShiftClick = goBack,
        onSubmitClick = onStartShiftNow,
        onStartShiftConfirmed = onStartShiftNow,
        onStartShiftGpsRetry = onRetryLocationSettings,
        onStartShiftConnectionRetry = onFetchData,
        onFullScreenConfirmationDismiss = onDismissFullScreenDialog,
    )
}
