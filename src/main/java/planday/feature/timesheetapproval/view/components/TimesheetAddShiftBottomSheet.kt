/*
 * Wraps the add-shift sheet content in a BottomSheetSurface and passes every callback through
 * unchanged. While the caller-owned isSnackbarEnabled flag is true, it also shows a snackbar host
 * inside the sheet. The flag is written back to false when the sheet leaves composition.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState

import com.dorvofen.ui.compose.BottomSheetSurface

import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState

@Composable
fun TimesheetAddShiftBottomSheet(
    viewState: TimesheetDetailsShiftViewState,
    onDismissClicked: () -> Unit,
    onDoneAddingShiftClicked: (Any?, Any?, Any?) -> Unit,
    onShowStartTimePicker: (Any?) -> Unit,
    onShowEndTimePicker: (Any?) -> Unit,
    onShiftTypeSelected: (Any?) -> Unit,
    snackbarHostState: SnackbarHostState,
    isSnackbarEnabled: MutableState<Boolean>
) {
    // On leaving the sheet, turn the snackbar off
    DisposableEffect("TimesheetEditShiftBottomSheet") {
        // The effect key is a constant string, so recomposition never restarts the effect; this
        // block runs only when the sheet leaves composition.
        onDispose {
            // This writes to state the caller owns, so the caller's flag is already false when the
            // sheet is next shown.
            isSnackbarEnabled.value = false
        }
    }
    BottomSheetSurface(
        content = {
            if (isSnackbarEnabled.value) {
                // The host is drawn before the content inside the sheet's surface, and only while
                // the flag is true; the caller decides when snackbars appear here.
                PlandaySnackbar(snackbarHostState = snackbarHostState)
            }
            TimesheetAddShiftBottomSheetContent(
                viewState = viewState,
                onDismissClicked = onDismissClicked,
                onDoneAddingShiftClicked = onDoneAddingShiftClicked,
                onShowStartTimePicker = onShowStartTimePicker,
                onShowEndTimePicker = onShowEndTimePicker,
                onShiftTypeSelected = onShiftTypeSelected
            )
        }
    )
}
