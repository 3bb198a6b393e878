package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.ui.components.theming.OrbitTheme

/**
 * This screen holds no state of its own. It applies OrbitTheme and forwards the caller's state,
 * scope and callbacks unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HandoverShiftScreen(
    snackbarHostState: SnackbarHostState,
    viewState: HandoverTransactionViewState,
    pagerState: PagerState,
    scope: CoroutineScope,
    onBackPressed: () -> Unit,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onOpenSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onBottomNavigationBackClicked: () -> Unit,
    onBottomNavigationNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit,
    onRequestHandoverError: () -> Unit,
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
) {
    OrbitTheme {
        // Arguments are passed by position, so this order must match HandoverScreenContent's
        // parameters. onCloseSearch comes before onOpenSearch here, the reverse of this function's
        // own parameter order.
        HandoverScreenContent(
            snackbarHostState,
            pagerState,
            scope,
            viewState,
            onBackPressed,
            onSearchValueChanged,
            onClearSearchInput,
            onCloseSearch,
            onOpenSearch,
            onBottomNavigationBackClicked,
            onBottomNavigationNextClicked,
            onRequestActionPressed,
            onRequestHandoverError,
            onRefreshList,
            onHideSearchBar,
        )
    }
}
