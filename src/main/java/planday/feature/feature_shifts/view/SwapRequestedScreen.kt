/*
 * Draws the swap-request screen from a view state and a set of callbacks and holds no state of its
 * own. A header row has a close button and the title. A text button shows the shift id and opens
 * that shift, and another button starts the cancelling. The confirmation dialog appears only while
 * the view state says so.
 */
package planday.feature.feature_shifts.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState
import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme

@Composable
internal fun SwapRequestedScreen(
    snackbarHostState: SnackbarHostState,
    viewState: SwapRequestedViewState,
    onOpenColleaguesShift: () -> Unit,
    onCloseModal: () -> Unit,
    onCancelSwapButtonClicked: () -> Unit,
    onCancelSwapShiftDialogDismissClicked: () -> Unit,
    onCancelSwapShiftDialogConfirmationClicked: () -> Unit
) {
    val title = stringResource(R.string.Schedule_ShiftDetails_ShiftSwapRequest_Title)
    OrbitTheme {
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onCloseModal) {
                        Icon(
                            painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                            contentDescription = null,
                        )
                    }
                    Text(text = title)
                }
                TextButton(onClick = onOpenColleaguesShift) {
                    // The shift id is shown as its number, and tapping it opens the colleague's
                    // shift.
                    Text(text = viewState.shiftId.toString())
                }
                // This only reports the tap; the dialog opens once the view state flag turns true.
                Button(onClick = onCancelSwapButtonClicked) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
            // The dialog is drawn as part of the Scaffold content. This screen never hides it
            // itself, so it stays until the flag in viewState becomes false.
            if (viewState.isCancelSwapShiftDialogShowing) {
                // A dismiss request, such as a back press or a tap outside, and the dismiss button
                // both go to the same callback.
                AlertDialog(
                    onDismissRequest = onCancelSwapShiftDialogDismissClicked,
                    confirmButton = {
                        TextButton(onClick = onCancelSwapShiftDialogConfirmationClicked) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = onCancelSwapShiftDialogDismissClicked) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                    },
                )
            }
        }
    }
}
