/*
 * Declares the overview composables: OverviewScreen wraps the content in OrbitTheme and passes
 * state and callbacks straight through, and showMessageBottomSheet shows a modal sheet whose
 * content offers message and SMS actions.
 */
package planday.feature.overview.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import planday.feature.overview.viewmodel.OverviewViewState
import planday.ui.components.theming.OrbitTheme
import unnamed.OverviewScreenContent
import unnamed.MessageTypeSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMessageBottomSheet(
    onDismissRequest: () -> Unit,
    onClickMessage: () -> Unit,
    onClickSms: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // Passes the sheet's column scope so the content can lay itself out inside the sheet's
        // column.
        MessageTypeSheetContent(this, onClickMessage, onClickSms)
    }
}

@Composable
fun OverviewScreen(
    viewState: OverviewViewState,
    onProfileChipClicked: () -> Unit,
    onRefresh: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onDismissMessageBottomSheet: () -> Unit,
    onClickMessage: () -> Unit,
    onClickSms: () -> Unit,
    onAvatarInvalidated: () -> Unit,
) {
    OrbitTheme {
        // Arguments are positional and in a different order from this function's parameters
        // (avatar callback third, refresh after try-again), so changing either signature can
        // silently swap same-typed callbacks.
        OverviewScreenContent(
            viewState,
            onProfileChipClicked,
            onAvatarInvalidated,
            onTryAgainClicked,
            onRefresh,
            onDismissMessageBottomSheet,
            onClickMessage,
            onClickSms,
        )
    }
}
