/*
 * Hosts the shift-editing content in a bottom sheet surface and clears a shared snackbar flag when
 * the sheet leaves composition. The caller owns both isSnackbarEnabled and snackbarHostState.
 * TimesheetEditShiftContent receives them along with the shift view state and the shift-type,
 * time-picker, delete, dismiss and done callbacks.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import com.dorvofen.ui.compose.BottomSheetSurface
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState

@Composable
fun TimesheetEditShiftBottomSheet(
    viewState: TimesheetDetailsShiftViewState,
    onDismissClicked: () -> Unit,
    onDeleteShiftClicked: (String) -> Unit,
    onDoneEditingClicked: (String) -> Unit,
    onShowStartTimePicker: (String) -> Unit,
    onShowEndTimePicker: (String) -> Unit,
    onShiftTypeSelected: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    isSnackbarEnabled: MutableState<Boolean>,
) {
    // With a constant key, this effect starts once when the sheet enters composition. onDispose
    // runs only when the sheet leaves, not on recomposition. Any snackbar enabling made during
    // editing is then reset to false for the caller.
    DisposableEffect("TimesheetEditShiftBottomSheet") {
        onDispose {
            isSnackbarEnabled.value = false
        }
    }

    BottomSheetSurface {
        TimesheetEditShiftContent(
            isSnackbarEnabled = isSnackbarEnabled,
            snackBarHostState = snackbarHostState,
            viewState = viewState,
            onShiftTypeSelected = onShiftTypeSelected,
            onShowStartTimePicker = onShowStartTimePicker,
            onShowEndTimePicker = onShowEndTimePicker,
            onDeleteShiftClicked =  onDeleteShiftClicked,
            onDismissClicked = onDismissClicked,
            onDoneEditingClicked = onDoneEditingClicked,
        )
    }
}
