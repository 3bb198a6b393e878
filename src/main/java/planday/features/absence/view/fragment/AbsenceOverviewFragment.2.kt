package planday.features.absence.view.fragment

import androidx.compose.runtime.Composable
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.model.AbsenceOverviewViewState
import planday.features.absence.model.AbsenceRequestViewState
import planday.ui.components.theming.OrbitTheme
import unnamed.ScreenContent

/**
 * Stateless entry point for the absence overview screen. Every callback is handed unchanged to
 * ScreenContent, and delete takes a nullable request id.
 */
@Composable
internal fun AbsenceOverviewView(
    state: AbsenceOverviewViewState,
    onNewRequest: () -> Unit,
    onRefresh: () -> Unit,
    onAccountClick: (AbsenceAccountViewState) -> Unit,
    onRequestSelect: (AbsenceRequestViewState) -> Unit,
    onRetry: () -> Unit,
    onRequestDelete: (Long?) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    // ScreenContent is composed inside OrbitTheme, so it renders with that theme in scope.
    OrbitTheme {
        ScreenContent(
            state = state,
            onRetry = onRetry,
            onRequestSelect = onRequestSelect,
            onBack = onBack,
            onNewRequest = onNewRequest,
            onRefresh = onRefresh,
            onClose = onClose,
            onRequestDelete = onRequestDelete,
            onAccountClick = onAccountClick,
        )
    }
}
