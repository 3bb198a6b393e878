/*
 * Hosts the shift handover screen in a fragment. The fragment builds a Compose view, creates the
 * view model with the selected shift as a parameter, and passes the view state plus handler
 * objects that wrap the view model into HandoverShiftScreen. That function applies the theme and
 * lays out HandoverScreenContent: a search top bar, a pager for the colleague list and overview
 * steps, and a bottom bar. The view model's events are collected while the lifecycle is at least
 * STARTED and applied to the pager through HandoverEventHandler. The pager state, snackbar host
 * and coroutine scope are created once in the composition and shared by the pages and the event
 * handling.
 */
package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.PDSearchTopBar
import planday.feature.transactions.handover.colleagues.view.HandoverColleaguesList
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionScreen
import planday.feature.transactions.handover.overview.view.HandoverOverview
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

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
        // Arguments are passed by position. HandoverScreenContent takes onCloseSearch before
        // onOpenSearch, which is the reverse of this function's own parameter order. The order
        // here follows the callee, so a reordered or added parameter must be changed in both
        // places.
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

/**
 * The handover steps in a pager under the search top bar, with the step buttons at the bottom.
 * Pages change only through the view model's page events, not by swiping.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HandoverScreenContent(
    snackbarHostState: SnackbarHostState,
    pagerState: PagerState,
    scope: CoroutineScope,
    viewState: HandoverTransactionViewState,
    onBackPressed: () -> Unit,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onBottomNavigationBackClicked: () -> Unit,
    onBottomNavigationNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit,
    onRequestHandoverError: () -> Unit,
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
) {
    // The top bar's text callback gives a nullable value, which is turned into an empty string so
    // onSearchValueChanged always receives a String.
    Scaffold(
        topBar = {
            PDSearchTopBar(
                stringResource(R.string.RequestHandoverShift_ConfirmScreenTitle),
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
            HandoverTransactionBottomNavigationBar(
                viewState = viewState,
                onBackClicked = onBottomNavigationBackClicked,
                onNextClicked = onBottomNavigationNextClicked,
                onRequestActionPressed = onRequestActionPressed,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(padding),
            userScrollEnabled = false,
        ) { page ->
            when (page) {
                // Each page index is matched against a screen's position. An index that matches
                // neither position draws an empty page. The colleague list is keyed by the shift
                // id from the view state.
                HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST.position -> HandoverColleaguesList(
                    handoverId = viewState.shiftId,
                    onRefreshList = onRefreshList,
                    onHideSearchBar = onHideSearchBar,
                )
                // The overview gets the Scaffold's snackbar host and the shared scope, so its
                // error snackbars appear on this screen and are cancelled with the composition.
                HandoverTransactionScreen.HANDOVER_OVERVIEW.position -> HandoverOverview(
                    snackbarHostState = snackbarHostState,
                    scope = scope,
                    onRequestHandoverError = onRequestHandoverError,
                )
            }
        }
    }
}

class HandoverShiftFragment : Fragment() {
    companion object {}
    // The selected shift is handed to the view model as a Koin parameter.
    private val viewModel by viewModel<HandoverShiftViewModel>(parameters = { parametersOf(selectedHandoverShiftEntity) })
    /**
     * The view model's parameter lambda reads this property when the view model is first created.
     * It must therefore be set before the view is created.
     */
    var selectedHandoverShiftEntity: SelectedHandoverShiftEntity? by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even if the fragment instance lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The scope belongs to the composition. Coroutines started from it, such as pager
            // moves from the event handler, are cancelled when the composition leaves.
            val coroutineScope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }
            // Two pages: colleague list, overview.
            val pagerState = rememberPagerState(0) { HandoverTransactionScreen.entries.size }
            // collectAsState with no initial value works on a StateFlow. Each new view state
            // recomposes the screen with the current value.
            val viewState by viewModel.viewState.state.collectAsState()
            val lifecycleOwner = LocalLifecycleOwner.current
            // Page changes asked for by the view model, collected while at least STARTED.
            LaunchedEffect(Unit) {
                LifecycleFlowObserver(viewModel.events, lifecycleOwner, Lifecycle.State.STARTED) { event ->
                    HandoverEventHandler(coroutineScope, pagerState)(event)
                }()
            }
            // Handlers are passed by position into HandoverShiftScreen's parameters.
            // ScreenResetHandler fills onCloseSearch, HideLoadingHandler fills
            // onRequestHandoverError, HandoverButtonResetHandler fills onRefreshList and
            // StateResetHandler fills onHideSearchBar. Reordering either list silently wires the
            // wrong action to a callback.
            HandoverShiftScreen(
                snackbarHostState,
                viewState,
                pagerState,
                coroutineScope,
                GoBackAction(viewModel),
                SearchInputChangeHandler(viewModel),
                SearchClearHandler(viewModel),
                SearchActivateHandler(viewModel),
                ScreenResetHandler(viewModel),
                BottomBackClickHandler(viewModel),
                BottomNextClickHandler(viewModel),
                RequestHandoverHandler(viewModel),
                HideLoadingHandler(viewModel),
                HandoverButtonResetHandler(viewModel),
                StateResetHandler(viewModel),
            )
        }
    }
}
