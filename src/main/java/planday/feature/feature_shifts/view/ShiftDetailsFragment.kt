package planday.feature.feature_shifts.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Stateless screen: all data comes from viewState and every user action is forwarded to a
 * callback. The only state held here is isModalVisible.
 */
@Composable
fun ShiftDetailsScreen(
    snackbarHostState: SnackbarHostState,
    viewState: ShiftDetailsViewState,
    onSendMessageToColleagueAtWorkClicked: (Int, String) -> Unit,
    onScrollToTheEndOfColleaguesAtWork: () -> Unit,
    onColleaguesAtWorkTryAgain: () -> Unit,
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onScrimClicked: () -> Unit,
    onFabClicked: (String) -> Unit,
    onFabItemClicked: (ShiftDetailsFabAction) -> Unit,
    onSellShiftDialogCancelClicked: () -> Unit,
    onSellShiftDialogConfirmationClicked: () -> Unit,
    onCancelSwapShiftDialogDismissClicked: () -> Unit,
    onCancelSwapShiftDialogConfirmationClicked: () -> Unit,
    onShowSwapRequestDetailsClicked: () -> Unit,
    onCancelSwapRequestClicked: () -> Unit,
    onCancelSaleClicked: () -> Unit,
    onCancelSellShiftDialogDismissClicked: () -> Unit,
    onCancelSellShiftDialogCancelSaleClicked: () -> Unit,
    onCancelHandoverClicked: () -> Unit,
    onCancelHandoverDialogDismissClicked: () -> Unit,
    onCancelHandoverDialogConfirmClicked: () -> Unit,
    onAssignedEmployeeSendMessageClicked: () -> Unit,
    onCancelRequestClicked: () -> Unit,
    onRequestShiftDialogCancelClicked: () -> Unit,
    onRequestShiftDialogConfirmationClicked: () -> Unit,
    onCancelRequestShiftDialogDismissClicked: () -> Unit,
    onCancelRequestShiftDialogCancelSaleClicked: () -> Unit,
    onTimelineClicked: () -> Unit,
    onGoToRequestsClicked: () -> Unit,
) {
    // Int state starting at 0. It is owned here and passed down as the MutableState itself, so the
    // content reads and writes the same instance. remember keeps it across recompositions, but it
    // resets on a configuration change or when the screen leaves composition.
    val isModalVisible = remember {
        mutableStateOf(0)
    }

    // The theme wraps the whole content, so every component below picks up its colours and
    // typography.
    OrbitTheme {
        // This mostly renames callbacks onto the content's parameter names. Keep the dialog
        // dismiss and confirm pairs matched to the right handlers, because the types cannot tell
        // them apart.
        ShiftDetailsScreenContent(
            onBackClick = onBackPressed,
            viewState = viewState,
            onSellShiftDialogCancel = onSellShiftDialogCancelClicked,
            onSellShiftDialogConfirmation = onSellShiftDialogConfirmationClicked,
            onCancelSwapShiftDialogDismissed = onCancelSwapShiftDialogDismissClicked,
            onCancelSwapShiftDialogConfirmed = onCancelSwapShiftDialogConfirmationClicked,
            onCancelSellShiftDialogDismissed = onCancelSellShiftDialogDismissClicked,
            onCancelSellShiftDialogCancelSale = onCancelSellShiftDialogCancelSaleClicked,
            onCancelHandoverDialogDismissed = onCancelHandoverDialogDismissClicked,
            onCancelHandoverDialogConfirmed = onCancelHandoverDialogConfirmClicked,
            onRequestShiftDialogCancel = onRequestShiftDialogCancelClicked,
            onRequestShiftDialogConfirmation = onRequestShiftDialogConfirmationClicked,
            onCancelRequestShiftDialogDismissed = onCancelRequestShiftDialogDismissClicked,
            onCancelRequestShiftDialogCancelSale = onCancelRequestShiftDialogCancelSaleClicked,
            onScrimClicked = onScrimClicked,
            isModalVisible = isModalVisible,
            onCancelHandoverClicked = onCancelHandoverClicked,
            onCancelRequestClicked = onCancelRequestClicked,
            onCancelSaleClicked = onCancelSaleClicked,
            onShowSwapRequestDetailsClicked = onShowSwapRequestDetailsClicked,
            onCancelSwapRequestClicked = onCancelSwapRequestClicked,
            snackbarHostState = snackbarHostState,
            onFabItemSelected = onFabItemClicked,
            onFabClicked = onFabClicked,
            onTryAgain = onTryAgainClicked,
            onGoToRequestsClicked = onGoToRequestsClicked,
            onTimelineClicked = onTimelineClicked,
            onAssignedEmployeeSendMessageClicked = onAssignedEmployeeSendMessageClicked,
            colleaguesAtWorkScrollStateController = ColleaguesAtWorkScrollStateController(
                onSendMessageClicked = onSendMessageToColleagueAtWorkClicked,
                scrollToTheEndListener = onScrollToTheEndOfColleaguesAtWork,
                onTryAgain = onColleaguesAtWorkTryAgain,
            )
        )
    }
}
