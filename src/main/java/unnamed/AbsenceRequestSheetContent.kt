/*
 * Draws the absence request sheet with a single composable that works in one of two ways. It can
 * wrap itself in a scaffold with a top bar and back handling, or it can draw the body for the
 * current view state. The body shows exactly one of four things: a load error, a connection error,
 * a spinner, or the request list with approve and cancel buttons. Callbacks are passed through
 * unchanged: list interactions go to LazyListContent, and the two buttons call onApprove and
 * onCancel.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvofen.absencerequests.R
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.buttons.IconType
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.FullScreenError

@Composable
internal fun AbsenceRequestSheetContent(
    layoutMode: Int,
    viewState: BottomSheetViewState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onReject: () -> Unit,
    onEntryClick: (itemId: Int) -> Unit,
    onAction: () -> Unit,
    onBack: () -> Unit,
    onApprove: () -> Unit,
    onCancel: () -> Unit
) {
    // Mode 0 hosts the sheet in a scaffold, any other mode draws the sheet's content.
    if (layoutMode == 0) {
        // Back presses are intercepted only while the view state enables it, and they then dismiss
        // the sheet.
        BackHandler(enabled = viewState.isBackHandlerEnabled) {
            onDismiss()
        }
        // The content lambda calls this function again with layoutMode 1, so the inner call takes
        // the else branch. The top bar's back action calls onDismiss, not onBack; onBack only
        // reaches the list content.
        Scaffold(
            topBar = {
                VacantePositionsHistoryTopBar(
                    onBack = {
                        onDismiss()
                    }
                )
            },
            content = {
                AbsenceRequestSheetContent(
                    layoutMode = 1,
                    viewState = viewState,
                    onDismiss = onDismiss,
                    onRetry = onRetry,
                    onReject = onReject,
                    onEntryClick = onEntryClick,
                    onAction = onAction,
                    onBack = onBack,
                    onApprove = onApprove,
                    onCancel = onCancel
                )
            }
        )
    } else {
        // Branches are checked top to bottom, so a load error wins over a connection error, and
        // either error wins over loading. For example, if hasLoadError and isLoading are both
        // true, only the full-screen error is shown.
        when {
            // The button of this error dismisses the sheet instead of retrying.
            viewState.hasLoadError -> FullScreenError(
                messageResource = R.string.CommonTermListLoadErrorState,
                onClick = onDismiss
            )

            // Here the only action offered is onRetry.
            viewState.hasConnectionError -> ConnectivityError(
                onRetry = onRetry
            )

            viewState.isLoading -> {
                // Centres a lone progress indicator in the full available area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                ) {
                    CircularProgressIndicator()
                }
            }

            else -> Column(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.horizontalPadding)
                    .fillMaxSize()
            ) {
                // weight(1f) gives the list the height left over after the two buttons, so the
                // buttons stay at the bottom while the list scrolls.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    LazyListContent(
                        viewState = viewState,
                        onRetry = onRetry,
                        onReject = onReject,
                        onEntryClick = onEntryClick,
                        onAction = onAction,
                        onBack = onBack
                    )
                }
                // Approve is enabled when no selection is required or when a selection exists. For
                // example, isSelectionRequired true with a null selection disables it. While
                // isSubmitting is true, the button shows its loading state.
                LabeledButton(
                    text = stringResource(R.string.Approve),
                    type = LabeledButtonType.ContainedButton(
                        if (viewState.isApproveHighlighted) {
                            // Only when approve is highlighted does it get the palette's approve
                            // colour and a check icon. Otherwise null is passed for both.
                            resolveColor(LocalColorPalette.current.approveColor)
                        } else null
                    ),
                    onClick = onApprove,
                    loading = viewState.isSubmitting,
                    enabled = !viewState.isSelectionRequired || viewState.selection != null,
                    width = OrbitButtonWidth.FILL_MAX_WIDTH,
                    iconType = if (viewState.isApproveHighlighted) {
                        IconType.IconResource(
                            resId = R.drawable.check_circle
                        )
                    } else null
                )
                // Cancel sits centred at full width below approve, and it calls onCancel rather
                // than onDismiss.
                LabeledButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    text = stringResource(R.string.Cancel),
                    type = LabeledButtonType.TextButton(false),
                    onClick = onCancel
                )
            }
        }
    }
}
