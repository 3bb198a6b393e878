/*
 * Wraps the overlapping-shifts sheet content in the Orbit theme and passes the view state and
 * every callback through unchanged, so this composable holds no state and makes no decisions of
 * its own.
 */
package planday.features.absencerequests.view.component

import androidx.compose.runtime.Composable
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState
import planday.ui.components.theming.OrbitTheme
import unnamed.AbsenceRequestSheetContent

@Composable
fun AbsenceOverlappingShiftsBottomSheet(
    viewState: BottomSheetViewState,
    onCancelOverlappingShifts: () -> Unit,
    onOverlappingShiftsApproveConfirmed: () -> Unit,
    onCreateCoverShiftsClicked: () -> Unit,
    onDoNotCreateCoverShiftsClicked: () -> Unit,
    onKeepAndChangeShiftTypeClicked: () -> Unit,
    onDeleteShiftClicked: () -> Unit,
    onShiftTypeChanged: (Int) -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    // The content is composed inside OrbitTheme so that it draws with the theme's values rather
    // than any outer ones.
    OrbitTheme {
        // The arguments are passed by name, so their order here differs from the parameter list
        // without changing which callback goes where.
        AbsenceRequestSheetContent(
            viewState = viewState,
            onCancelOverlappingShifts = onCancelOverlappingShifts,
            onTryAgainClicked = onTryAgainClicked,
            onDeleteShiftClicked = onDeleteShiftClicked,
            onKeepAndChangeShiftTypeClicked = onKeepAndChangeShiftTypeClicked,
            onShiftTypeChanged = onShiftTypeChanged,
            onDoNotCreateCoverShiftsClicked = onDoNotCreateCoverShiftsClicked,
            onCreateCoverShiftsClicked = onCreateCoverShiftsClicked,
            onOverlappingShiftsApproveConfirmed = onOverlappingShiftsApproveConfirmed,
        )
    }
}
