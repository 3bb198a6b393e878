/*
 * Hosts the break-editing content in a bottom sheet surface and clears a shared snackbar flag when
 * the sheet leaves composition. The caller owns both isSnackbarEnabled and snackbarHostState.
 * TimesheetEditBreakContent receives them along with the break view state and callbacks.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState

@Composable
fun TimesheetEditBreakBottomSheet(
    viewState: TimesheetDetailsBreakViewState,
    onDismissClicked: () -> Unit,
    onDeleteBreakClicked: (String) -> Unit,
    onTogglePaidBreak: (Boolean) -> Unit,
    onDoneEditingClicked: (String) -> Unit,
    onShowStartTimePicker: (String) -> Unit,
    onShowEndTimePicker: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    isSnackbarEnabled: MutableState<Boolean>,
) {
    // With a constant key, this effect starts once when the sheet enters composition. onDispose
    // runs only when the sheet leaves, not on recomposition or when viewState changes. The flag
    // therefore stays as the content sets it while editing and is reset to false on close.
    DisposableEffect("TimesheetEditShiftBottomSheet") {
        onDispose {
            isSnackbarEnabled.value = false
        }
    }

    BottomSheetSurface {
        TimesheetEditBreakContent(
            isSnackbarEnabled = isSnackbarEnabled,
            snackBarHostState = snackbarHostState,
            viewState = viewState,
            onTogglePaidBreak = onTogglePaidBreak,
            onShowStartTimePicker = onShowStartTimePicker,
            onShowEndTimePicker = onShowEndTimePicker,
            onDeleteBreakClicked =  onDeleteBreakClicked,
            onDismissClicked = onDismissClicked,
            onDoneEditingClicked = onDoneEditingClicked,
        )
    }
}
