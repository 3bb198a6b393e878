/*
 * Builds the personal schedule screen and the fragment that hosts it. The fragment reads its
 * arguments and creates the view model from them. It collects the view model's state in a
 * ComposeView and hands that state, its own remembered UI states and view-model method references
 * to YourScheduleScreen. The screen shows a spinner, one of two error screens, or the refreshable
 * month list, along with a filters drawer and an availability sheet. User actions flow back only
 * through the callbacks, and every resume asks the view model for a non-refresh load.
 */
package planday.feature.yourschedule.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.FullScreenError
import planday.feature.yourschedule.view.components.AvailabilityBottomSheet
import planday.feature.yourschedule.view.components.DateSecondaryBar
import planday.feature.yourschedule.view.components.FiltersDrawer
import planday.feature.yourschedule.view.components.YourScheduleMonthView
import planday.feature.yourschedule.viewmodel.viewstate.ShiftStage
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.navigation.AppBar
import planday.ui.components.navigation.AppBarNavigationStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import java.time.LocalDate
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.yourschedule.R
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel

/**
 * Stateless screen: all state is passed in and every user action is reported through a callback.
 * The filters live in a side drawer that the month list header opens; the drawer calls run in
 * coroutines started from the given scope. Widget access shows a back arrow in the app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YourScheduleScreen(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    drawerState: DrawerState,
    listState: LazyListState,
    viewState: YourScheduleViewState,
    isWidgetAccess: Boolean,
    onBackPressed: () -> Unit,
    onSelectShift: (Long, ShiftStage) -> Unit,
    onLoadPreviousMonth: () -> Unit,
    onLoadNextMonth: () -> Unit,
    onFilterAllOpenShiftsClicked: (Boolean) -> Unit,
    onFilterGroupClicked: (Long, Boolean) -> Unit,
    onTryAgainClicked: () -> Unit,
    onRefresh: () -> Unit,
    onFilterAvailabilityClicked: (Boolean) -> Unit,
    onFilterScheduleHistoryClicked: (Boolean) -> Unit,
    onClickAvailability: (YourScheduleListItemViewState.AvailabilityViewState) -> Unit,
    onBottomSheetValueChanged: (Boolean) -> Unit,
    onFilterOpened: () -> Unit
) {

    // OrbitTheme wraps the drawer as well as the scaffold, so the filters drawer and the main
    // content share one theme.
    OrbitTheme {
        // The drawer's open or closed value lives in the drawerState passed in, so it is
        // remembered by the fragment's composition rather than by this function.
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                FiltersDrawer(
                    closeDrawerClicked = {
                        scope.launch { drawerState.close() }
                    },
                    onFilterAllOpenShiftsClicked = onFilterAllOpenShiftsClicked,
                    onFilterAvailabilityClicked = onFilterAvailabilityClicked,
                    onFilterScheduleHistoryClicked = onFilterScheduleHistoryClicked,
                    onFilterGroupClicked = onFilterGroupClicked,
                    viewState = viewState
                )
            }
        ) {
            // The content padding from the Scaffold keeps the body below the two-row top bar,
            // which is the app bar plus the month bar.
            Scaffold(
                topBar = {
                    Column {
                        AppBar(
                            titleStringId = R.string.ShiftOverview_Title,
                            navigationStyle = if (isWidgetAccess) AppBarNavigationStyle.BACK else AppBarNavigationStyle.NONE,
                            onNavigationClick = onBackPressed
                        )
                        // The arrows only report the request; the label changes when the view
                        // model publishes a new monthAndYear.
                        DateSecondaryBar(
                            date = viewState.monthAndYear,
                            onLeftArrowClicked = onLoadPreviousMonth,
                            onRightArrowClicked = onLoadNextMonth
                        )
                    }
                },
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    // Branch order sets priority: loading wins over both errors, and the
                    // connectivity error wins over the generic one. For example, if showLoading
                    // and showFullScreenError are both true, only the spinner appears. The list
                    // shows only when all three flags are false.
                    when {
                        viewState.showLoading -> CircularProgressIndicator()

                        // Both error screens retry through the same onTryAgainClicked callback.
                        viewState.showFullScreenInternetConnectionError -> ConnectivityError(
                            onTryAgainClicked = onTryAgainClicked
                        )

                        viewState.showFullScreenError -> FullScreenError(onRetry = onTryAgainClicked)

                        // Pull to refresh reloads the month; the list keeps showing meanwhile.
                        else -> PullToRefreshBox(
                            isRefreshing = viewState.isRefreshing,
                            onRefresh = onRefresh
                        ) {
                            // The header stays on even when the placeholder replaces the days, so
                            // filters can still be opened from an empty, filtered month. Opening
                            // reports onFilterOpened first and then launches the drawer animation
                            // in the given scope.
                            YourScheduleMonthView(
                                modifier = Modifier.fillMaxSize(),
                                listState = listState,
                                showHeader = true,
                                showPlaceholder = viewState.isShowingEmptyListView || viewState.isShowingEmptyListViewWithFilters,
                                days = viewState.monthItems,
                                onSelectShift = onSelectShift,
                                onOpenFilters = {
                                    onFilterOpened()
                                    scope.launch { drawerState.open() }
                                },
                                onClickAvailability = onClickAvailability
                            )
                        }
                    }
                }

                // The availability sheet stays up until it is dismissed, which is reported as
                // false.
                if (viewState.isBottomSheetShowing) {
                    // The sheet is driven only by isBottomSheetShowing, so it leaves composition
                    // when the view model clears that flag after the false report.
                    ModalBottomSheet(
                        onDismissRequest = { onBottomSheetValueChanged(false) }
                    ) {
                        // The sheet renders whatever bottomSheetContent the current state carries.
                        AvailabilityBottomSheet(viewState.bottomSheetContent)
                    }
                }
            }
        }
    }
}

/**
 * Hosts the screen and connects it to the view model; the arguments must be filled in through
 * newInstance.
 */
internal class YourScheduleFragment : Fragment() {

    private var date by FragmentNullableArgumentDelegate<Date>()
    private var localDate by FragmentNullableArgumentDelegate<LocalDate>()
    private var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()
    /**
     * The caller never passes this value; newInstance derives it from the date and widget inputs.
     */
    private var isWidgetAccess by FragmentArgumentDelegate<Boolean>()
    private var isAccessViaOpenShiftWidget by FragmentArgumentDelegate<Boolean>()
    /**
     * Created on first access, with the argument values passed positionally in this order. These
     * arguments must therefore be set before anything reads viewModel.
     */
    val viewModel by viewModel<YourScheduleViewModel> {
        parametersOf(navigationPath, date, localDate, isAccessViaOpenShiftWidget)
    }
    /**
     * Resolved from Koin on first use; only used to hide the bottom menu for widget access.
     */
    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // The composition is tied to the fragment's view lifecycle, so a recreated view starts
        // fresh and loses the remembered drawer, list and snackbar states.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each new state emitted by the view model triggers recomposition with the new value.
            val viewState = viewModel.viewState.state.collectAsState()
            val drawerState = rememberDrawerState(DrawerValue.Closed)
            val listState = rememberLazyListState()
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            // The message is resolved during composition from two strings joined by a single
            // space, so it follows the current configuration.
            val genericError = stringResource(R.string.YourSchedule_GenericError) + " " + stringResource(R.string.PleaseTryAgain)

            // Events are handled only while the lifecycle is at least STARTED, and each one is
            // passed with the prebuilt message to the snackbar helper.
            viewModel.events.observeWithLifecycle(Lifecycle.State.STARTED) { event ->
                showRefreshingErrorSnackbar(event, snackbarHostState, genericError)
            }

            // Scroll to the requested item once, then clear the request
            viewState.value.scrolledItem?.let { index ->
                LaunchedEffect(index) {
                    // The effect is keyed by the index, so recomposing with the same index does
                    // not scroll again, while a different index cancels the old effect and starts
                    // a new one.
                    scrollToSelectedItem(listState, index, this@YourScheduleFragment, viewState)
                }
            }

            // Arguments are positional and must follow YourScheduleScreen's parameter order. For
            // example, swapping onLoadPreviousMonth and onLoadNextMonth would still compile
            // because both are () -> Unit, but the arrows would be reversed.
            YourScheduleScreen(
                snackbarHostState,
                coroutineScope,
                drawerState,
                listState,
                viewState.value,
                isWidgetAccess,
                viewModel::onBackPressed,
                viewModel::onOpenShiftDetails,
                viewModel::onLoadPreviousMonth,
                viewModel::onLoadNextMonth,
                viewModel::onFilterAllOpenShifts,
                viewModel::onFilterGroup,
                viewModel::onTryAgainClicked,
                viewModel::onRefresh,
                viewModel::onFilterAvailabilityClicked,
                viewModel::onFilterScheduleHistoryClicked,
                viewModel::onClickAvailability,
                viewModel::onBottomSheetValueChanged,
                viewModel::onFilterOpened
            )
        }
    }

    /**
     * Runs on every resume, including the return from a screen opened on top of this one.
     */
    override fun onResume() {
        super.onResume()
        // Only fragments built for widget access hide the bottom menu, and they hide it again on
        // every resume.
        if (isWidgetAccess) bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)
        // Every resume reloads as a plain load rather than a refresh; pull to refresh goes through
        // onRefresh instead.
        viewModel.loadData(isRefresh = false)
    }

    companion object {
        /**
         * Creates a new instance of the YourSchedule Fragment.
         */
        fun newInstance(navigationPath: List<NavigationPath>, localDate: LocalDate? = null, isAccessViaOpenShiftWidget: Boolean = false): YourScheduleFragment {
            // Builds the fragment and sets its arguments before it is attached, so the view model
            // can later read them as parameters.
            val fragment = YourScheduleFragment()
            with(fragment) {
                // This is stored separately so the view model can tell an open-shift widget entry
                // from a date entry.
                this.isAccessViaOpenShiftWidget = isAccessViaOpenShiftWidget
                this.navigationPath = navigationPath
                // For example, newInstance(path) gives isWidgetAccess false, while
                // newInstance(path, someDate) or newInstance(path, isAccessViaOpenShiftWidget =
                // true) gives true.
                this.localDate = localDate
                // Only fragments built with a widget date or from the open shift widget count as widget access.
                isWidgetAccess = localDate != null || isAccessViaOpenShiftWidget
            }
            return fragment
        }
    }
}
