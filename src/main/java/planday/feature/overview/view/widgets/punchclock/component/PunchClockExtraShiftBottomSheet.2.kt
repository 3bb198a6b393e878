package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Dashboard entry for the extra-shift sheet. It fixes isFromDashboard to true and the layout mode
 * to Overview, and passes every callback through unchanged.
 */
@Composable
internal fun PunchClockExtraShiftBottomSheet(
    state: PunchClockExtraShiftViewState,
    onDismissRequest: () -> Unit,
    onStartShiftDismiss: () -> Unit,
    onEndShiftDismiss: () -> Unit,
    onDepartmentSelected: (Int) -> Unit,
    onEmployeeGroupSelected: (Int) -> Unit,
    onShiftChanged: (Int) -> Unit,
    onStartShiftRestrictionsDismiss: () -> Unit,
    onLocationDismiss: () -> Unit,
    onContentDismiss: () -> Unit,
    onStartShiftClick: () -> Unit,
    onEndShiftClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onStartShiftConfirmed: () -> Unit,
    onStartShiftGpsRetry: () -> Unit,
    onStartShiftConnectionRetry: () -> Unit,
    onFullScreenConfirmationDismiss: () -> Unit = { },
) {
    OrbitTheme {
        // Callers that omit onFullScreenConfirmationDismiss get the empty default, so no caller
        // code runs on that dismissal.
        PunchClockOverview(
            state = state,
            isFromDashboard = true,
            layoutMode = PunchClockLayoutMode.Overview,
            onDismissRequest = onDismissRequest,
            onStartShiftDismiss = onStartShiftDismiss,
            onEndShiftDismiss = onEndShiftDismiss,
            onDepartmentSelected = onDepartmentSelected,
            onEmployeeGroupSelected = onEmployeeGroupSelected,
            onShiftChanged = onShiftChanged,
            onStartShiftRestrictionsDismiss = onStartShiftRestrictionsDismiss,
            onLocationDismiss = onLocationDismiss,
            onContentDismiss = onContentDismiss,
            onStartShiftClick = onStartShiftClick,
            onEndShiftClick = onEndShiftClick,
            onSubmitClick = onSubmitClick,
            onStartShiftConfirmed = onStartShiftConfirmed,
            onStartShiftGpsRetry = onStartShiftGpsRetry,
            onStartShiftConnectionRetry = onStartShiftConnectionRetry,
            onFullScreenConfirmationDismiss = onFullScreenConfirmationDismiss,
        )
    }
}
