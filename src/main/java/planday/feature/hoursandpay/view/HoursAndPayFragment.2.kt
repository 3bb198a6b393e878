package planday.feature.hoursandpay.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Every callback is passed straight through to lazyColumnContent, so all rows of the list share
 * the same handlers rather than each row getting its own.
 */
@Composable
internal fun HoursAndPayContent(
    state: HoursAndPayViewState,
    onRefresh: () -> Unit,
    onWeekSelect: () -> Unit,
    onItemEdit: () -> Unit,
    onAllowanceAction: () -> Unit,
    onRequestRetry: () -> Unit,
    onDismissInfo: () -> Unit,
    onPaidBreakChange: () -> Unit,
) {
    LazyColumn(
        content = {
            lazyColumnContent(
                state = state,
                onRequestRetry = onRequestRetry,
                onDismissInfo = onDismissInfo,
                onRefresh = onRefresh,
                onWeekSelect = onWeekSelect,
                onItemEdit = onItemEdit,
                onAllowanceAction = onAllowanceAction,
                onPaidBreakChange = onPaidBreakChange,
            )
        },
    )
}

/**
 * The theme is applied even when there is no state, so whatever renders later picks up Orbit
 * colours and typography.
 */
@Suppress("LongParameterList")
@Composable
fun HoursAndPayScreen(
    state: HoursAndPayViewState?,
    onOpenDrawer: () -> Unit,
    onNavigateBack: () -> Unit,
    onRequestRetry: () -> Unit,
    drawerContent: @Composable () -> Unit,
    onDismissInfo: () -> Unit,
    onCloseDrawer: () -> Unit,
    onRefresh: () -> Unit,
    onWeekSelect: () -> Unit,
    onItemEdit: () -> Unit,
    onAllowanceAction: (Allowance) -> Unit,
    onPaidBreakChange: () -> Unit,
    onOpenSignIn: () -> Unit,
    onSubmitFeedback: () -> Unit,
) {
    OrbitTheme {
        // While state is null, nothing is drawn inside the theme.
        state?.screenContent(
            onOpenDrawer = onOpenDrawer,
            onNavigateBack = onNavigateBack,
            onCloseDrawer = onCloseDrawer,
            drawerContent = drawerContent,
            onRequestRetry = onRequestRetry,
            onDismissInfo = onDismissInfo,
            onRefresh = onRefresh,
            onWeekSelect = onWeekSelect,
            onItemEdit = onItemEdit,
            onAllowanceAction = onAllowanceAction,
            onPaidBreakChange = onPaidBreakChange,
            onOpenSignIn = onOpenSignIn,
            onSubmitFeedback = onSubmitFeedback,
        )
    }
}
