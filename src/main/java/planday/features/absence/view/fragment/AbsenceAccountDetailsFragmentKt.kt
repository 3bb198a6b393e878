/*
 * Shows the absence account details screen by calling AbsenceAccountDetailsContent inside
 * OrbitTheme. The state and all seven callbacks are passed through unchanged, so every user action
 * goes back to whoever supplied them.
 */
package planday.features.absence.view.fragment

import androidx.compose.runtime.Composable
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.features.absence.model.AbsencePeriodViewState
import planday.ui.components.theming.OrbitTheme

@Composable
fun AbsenceAccountDetailsView(
    state: AbsenceAccountDetailsViewState,
    onBackClick: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onRetryClick: () -> Unit,
    onOpenBottomSheet: () -> Unit,
    onCloseError: () -> Unit,
    onRefresh: () -> Unit,
    onActivityClick: (AbsencePeriodViewState) -> Unit,
) {
    OrbitTheme {
        // Named arguments keep each callback matched to its parameter, even though they are listed
        // in a different order than the function's parameters.
        AbsenceAccountDetailsContent(
            state = state,
            onBackClick = onBackClick,
            onOpenBottomSheet = onOpenBottomSheet,
            onCloseError = onCloseError,
            onRetryClick = onRetryClick,
            onRefresh = onRefresh,
            onActivityClick = onActivityClick,
            onDismissBottomSheet = onDismissBottomSheet,
        )
    }
}
