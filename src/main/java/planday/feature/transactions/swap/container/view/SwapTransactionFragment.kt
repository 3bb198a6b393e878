/*
 * Hosts the three-step shift swap flow in a fragment. onCreateView builds a ComposeView that
 * collects the view model's state and events and renders swapTransactionContent, which wraps
 * SwapTransactionContent in the theme. The view model is created with the fragment's
 * SelectedSwapShiftEntity argument as a parameter, so that argument must be set before viewModel
 * is first read. Pages move only when the view model emits an event: the event is applied to the
 * pager state on the composition's coroutine scope, and swiping is off. Every user callback is an
 * action object built around the view model.
 */
package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvofen.ui.compose.PDSearchTopBar
import planday.feature.feature_transactions.R
import planday.feature.transactions.swap.colleagues.view.SwapTransactionColleaguesList
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionScreen
import planday.feature.transactions.swap.overview.view.SwapTransactionOverview
import planday.feature.transactions.swap.shifts.view.SwapTransactionShiftList
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

/**
 * Applies OrbitTheme and forwards every argument by name to SwapTransactionContent. The fragment
 * calls this function positionally, so its parameter order decides which action object lands on
 * which callback.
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

/**
 * The swap steps in a pager under the search top bar, with the step buttons at the bottom. Pages
 * change only through the view model's page events, not by swiping.
 */
@Composable
internal fun SwapTransactionContent(
    viewState: SwapTransactionViewState,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onBackPressed: () -> Unit,
    onBottomNavigationBackClicked: () -> Unit,
    onBottomNavigationNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit,
    snackbarHostState: SnackbarHostState,
    pagerState: PagerState,
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
    scope: CoroutineScope,
    onSwapRequestFailed: () -> Unit
) {
    // The Scaffold's content padding is passed on to the pager, so pages are laid out inside the
    // top and bottom bars. The top bar's text callback turns null text into an empty string, so
    // onSearchValueChanged never receives null.
    Scaffold(
        topBar = {
            PDSearchTopBar(
                stringResource(R.string.RequestSwapShift_ConfirmScreenTitle),
                viewState.searchInput,
                viewState.isSearchShowing,
                viewState.isSearchActive,
                R.drawable.close,
                R.string.Close,
                { text -> onSearchValueChanged(text.orEmpty()) },
                onClearSearchInput,
                onCloseSearch,
                onOpenSearch,
                onBackPressed,
            )
        },
        bottomBar = {
            swapTransactionBottomNavigationBar(
                viewState = viewState,
                onBackClicked = onBottomNavigationBackClicked,
                onNextClicked = onBottomNavigationNextClicked,
                onRequestActionPressed = onRequestActionPressed
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(padding),
            userScrollEnabled = false
        ) { page ->
            when (page) {
                // Page indices are matched against the enum positions 0, 1 and 2. These must stay
                // in line with the page count of 3 given to rememberPagerState, or a page would be
                // left blank. Both list pages take shiftId from the view state.
                SwapTransactionScreen.SWAP_COLLEAGUE_LIST.position -> SwapTransactionColleaguesList(
                    shiftId = viewState.shiftId,
                    onRefreshList = onRefreshList,
                    onHideSearchBar = onHideSearchBar
                )
                SwapTransactionScreen.SWAP_SHIFT_LIST.position -> SwapTransactionShiftList(
                    shiftId = viewState.shiftId,
                    onRefreshList = onRefreshList
                )
                // Only the overview page receives the snackbar host and the scope, so it can show
                // snackbars on the scaffold's host.
                SwapTransactionScreen.SWAP_OVERVIEW.position -> SwapTransactionOverview(
                    snackbarHostState = snackbarHostState,
                    scope = scope,
                    onSwapRequestFailed = onSwapRequestFailed
                )
            }
        }
    }
}

/**
 * Builds its UI entirely in Compose; it inflates no layout.
 */
class SwapTransactionFragment : Fragment() {
    /**
     * Stored through the fragment-argument delegate. It is read only when the lazy viewModel below
     * is first created.
     */
    internal var swapTransactionInfoEntity by FragmentArgumentDelegate<SelectedSwapShiftEntity>()
    /**
     * The Koin delegate is lazy. The view model is resolved on first access, inside setContent,
     * with the swap-shift entity as its constructor parameter.
     */
    val viewModel: SwapTransactionViewModel by viewModel {
        parametersOf(swapTransactionInfoEntity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed. This ties the
            // composition to the fragment's view rather than to the fragment, which can outlive
            // its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This scope belongs to the composition. It runs the pager event handling and is
                // also passed down to the overview page.
                val coroutineScope = rememberCoroutineScope()
                // remember keeps the same SnackbarHostState across recompositions, so a shown
                // snackbar is not lost.
                val snackbarHostState = remember { SnackbarHostState() }
                // Three pages: colleague list, shift list, overview.
                val pagerState = rememberPagerState(0) { 3 }
                // Each new state from the view model triggers a recomposition; the by delegate
                // reads the current value.
                val viewState by viewModel.viewState.state.collectAsState()
                // Captured during composition so the event collection below can follow this
                // owner's lifecycle.
                val lifecycleOwner = LocalLifecycleOwner.current
                // Page changes asked for by the view model, collected while at least STARTED
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this effect starts once when this content enters the
                    // composition. Each event is handed to handleViewPagerEvent together with the
                    // pager state.
                    observeWithLifecycle(viewModel.events, lifecycleOwner, Lifecycle.State.STARTED) { event ->
                        coroutineScope.handleViewPagerEvent(event, pagerState)
                    }
                }
                // The arguments are positional and most share the type () -> Unit, so the compiler
                // cannot catch a reordering. Their order must match swapTransactionContent's
                // parameter list.
                swapTransactionContent(
                    snackbarHostState,
                    viewState,
                    pagerState,
                    coroutineScope,
                    GoBackAction(viewModel),
                    SearchInputChanged(viewModel),
                    CloseSearch(viewModel),
                    ActivateColleagueSearch(viewModel),
                    ClearSearchQuery(viewModel),
                    BottomNavigationBackClicked(viewModel),
                    BottomNavigationNextClicked(viewModel),
                    RequestSwapClicked(viewModel),
                    ResetSwapSelection(viewModel),
                    DeactivateSearch(viewModel),
                    ShowOverviewAction(viewModel),
                )
            }
        }

    companion object
}
