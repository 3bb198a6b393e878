package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Wraps SwapTransactionContent in OrbitTheme. Pager state, scope and snackbar host come from the
 * caller and are forwarded unchanged.
 */
@Composable
fun swapTransactionContent(
    snackbarHostState: SnackbarHostState,
    viewState: SwapTransactionViewState,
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
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
    onSwapRequestFailed: () -> Unit
) {
    // The content must sit inside OrbitTheme so that the components below read that theme's
    // values.
    OrbitTheme {
        SwapTransactionContent(
            viewState = viewState,
            onSearchValueChanged = onSearchValueChanged,
            onClearSearchInput = onClearSearchInput,
            onCloseSearch = onCloseSearch,
            onOpenSearch = onOpenSearch,
            onBackPressed = onBackPressed,
            onBottomNavigationBackClicked = onBottomNavigationBackClicked,
            onBottomNavigationNextClicked = onBottomNavigationNextClicked,
            onRequestActionPressed = onRequestActionPressed,
            snackbarHostState = snackbarHostState,
            pagerState = pagerState,
            onRefreshList = onRefreshList,
            onHideSearchBar = onHideSearchBar,
            scope = scope,
            onSwapRequestFailed = onSwapRequestFailed
        )
    }
}
