package planday.feature.yourschedule.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
 * The drawer calls run in coroutines started from the given scope.
 */
@Composable
fun YourScheduleScreen(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    drawerState: DrawerState,
    listState: LazyListState,
    viewState: YourScheduleViewState,
    showFilterSheet: Boolean,
    onBackPressed: () -> Unit,
    onSelectShift: (String, Boolean) -> Unit,
    onLoadPreviousMonth: () -> Unit,
    onLoadNextMonth: () -> Unit,
    onFilterAllOpenShiftsClicked: (Boolean) -> Unit,
    onFilterGroupClicked: (String, Boolean) -> Unit,
    onTryAgainClicked: () -> Unit,
    onRefresh: () -> Unit,
    onFilterAvailabilityClicked: (Boolean) -> Unit,
    onFilterScheduleHistoryClicked: (Boolean) -> Unit,
    onClickAvailability: (Boolean) -> Unit,
    onBottomSheetValueChanged: (Boolean) -> Unit,
    onFilterOpened: () -> Unit
) {

    OrbitTheme {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                YourScheduleFilterDrawer(
                    viewState = viewState,
                    showFilterSheet = showFilterSheet,
                    onFilterAllOpenShiftsClicked = onFilterAllOpenShiftsClicked,
                    onFilterGroupClicked = onFilterGroupClicked,
                    onFilterAvailabilityClicked = onFilterAvailabilityClicked,
                    onFilterScheduleHistoryClicked = onFilterScheduleHistoryClicked,
                    onClickAvailability = onClickAvailability,
                    onBottomSheetValueChanged = onBottomSheetValueChanged,
                    onCloseClicked = {
                        scope.launch { drawerState.close() }
                    },
                    onShowResultsClicked = {
                        scope.launch { drawerState.close() }
                    }
                )
            }
        ) {
            Scaffold(
                topBar = {
                    YourScheduleTopAppBar(
                        onBackPressed = {
                            onBackPressed()
                        },
                        drawerState = drawerState,
                        onFilter = {
                            onFilterOpened()
                            scope.launch { drawerState.open() }
                        },
                        scope = scope
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) {
                // Padding is applied before background, so the background colour starts 6 dp in
                // from each side.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 6.dp, end = 6.dp)
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Header row. Only the two loaded states show the month selector.
                            // Loading, error and sign-in states show their own view here as well
                            // as in the body below.
                            when (viewState) {
                                is YourScheduleViewState.SignInNeededError -> SignInNeeded()

                                is YourScheduleViewState.LoadingMonth -> CircularProgressIndicator()

                                is YourScheduleViewState.LoadMonthError -> ErrorForMonth {
                                    onTryAgainClicked()
                                }

                                is YourScheduleViewState.MonthLoaded -> MonthSelector(
                                    month = viewState.calendarWidget.month,
                                    onNextMonth = onLoadNextMonth,
                                    onPreviousMonth = onLoadPreviousMonth
                                )

                                is YourScheduleViewState.MonthLoadedForFilter -> MonthSelector(
                                    month = viewState.calendarWidget.month,
                                    onNextMonth = onLoadNextMonth,
                                    onPreviousMonth = onLoadPreviousMonth
                                )
                            }
                        }

                        Box(contentAlignment = Alignment.Center) {
                            when (viewState) {
                                is YourScheduleViewState.LoadingMonth -> CircularProgressIndicator()

                                is YourScheduleViewState.MonthLoaded -> {
                                    // While refreshing, the calendar sits under a spinner without
                                    // PullRefresh and without the shift list, so another pull
                                    // cannot start until isRefreshing is false.
                                    if (viewState.isRefreshing) {
                                        Column {
                                            CircularProgressIndicator()
                                            CalendarWidget(viewState.calendarWidget)
                                        }
                                    } else {
                                        PullRefresh(onRefresh) {
                                            Column {
                                                CalendarWidget(viewState.calendarWidget)

                                                // An empty shiftList shows EmptyMonth instead of an
                                                // empty list.
                                                if (viewState.shiftList.isEmpty()) {
                                                    EmptyMonth()
                                                } else {
                                                    // listState comes from the caller, so the scroll
                                                    // position survives recomposition and moving between
                                                    // view states.
                                                    ExpandedShifts(
                                                        listState,
                                                        viewState.shiftList
                                                    ) { shiftId, isOpen ->
                                                        onSelectShift(shiftId, isOpen)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                is YourScheduleViewState.LoadMonthError ->
                                        ErrorForMonth {
                                            onTryAgainClicked()
                                        }

                                is YourScheduleViewState.SignInNeededError ->
                                        SignInNeeded()

                                is YourScheduleViewState.MonthLoadedForFilter -> {
                                    // The filtered state shows only the calendar, with no shift
                                    // list and no pull-to-refresh.
                                    CalendarWidget(viewState.calendarWidget)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

internal class YourScheduleFragment : Fragment() {

    private var date by FragmentNullableArgumentDelegate<Date>()
    private var localDate by FragmentNullableArgumentDelegate<LocalDate>()
    private var navigationPath by FragmentArgumentDelegate<List<String>>()
    private var isWidgetAccess by FragmentArgumentDelegate<Boolean>()
    private var isAccessViaOpenShiftWidget by FragmentArgumentDelegate<Boolean>()
    /**
     * Koin passes these positionally, so their order must match the parameters the view model is
     * defined with. date is never set by newInstance, so it is null for fragments built there.
     */
    val viewModel by viewModel<YourScheduleViewModel> {
        parametersOf(navigationPath, date, localDate, isAccessViaOpenShiftWidget)
    }
    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when it leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val viewState = viewModel.viewState.collectAsState()
            val listState = rememberLazyListState()
            val snackbarHostState = remember { SnackbarHostState() }
            val genericError = stringResource(R.string.generic_error)

            // Events are handled only while the view is at least STARTED. Collection pauses below
            // that and resumes on return.
            viewModel.viewEvents.observeWithLifecycle(Lifecycle.State.STARTED) { event ->
                showRefreshingErrorSnackbar(event, snackbarHostState, genericError)
            }

            // Scroll to the requested item once, then clear the request
            viewState.value.scrollToItemIndex?.let { index ->
                LaunchedEffect(index) {
                    // The effect restarts only when the index changes. Clearing the request after
                    // scrolling lets the same index be requested again.
                    scrollToSelectedItem(listState, index, this@YourScheduleFragment, viewState)
                }
            }

            YourScheduleContent(
                viewState = viewState.value,
                listState = listState,
                snackbarHostState = snackbarHostState,
                onBackClick = viewModel::onBackClicked,
                onShiftClick = viewModel::onShiftClicked,
                onPreviousMonthClick = viewModel::onPreviousMonthClicked,
                onNextMonthClick = viewModel::onNextMonthClicked,
                onOpenShiftsFilterChange = viewModel::onOpenShiftsFilterChanged,
                onGroupFilterChange = viewModel::onOpenShiftGroupFilterChanged,
                onRetryClick = viewModel::onRetryClicked,
                onRefresh = viewModel::onRefresh,
                onAvailabilityFilterChange = viewModel::onAvailabilityFilterChanged,
                onScheduleHistoryFilterChange = viewModel::onScheduleHistoryFilterChanged,
                onAvailabilityClick = viewModel::onAvailabilityClicked,
                onAvailabilityBottomSheetVisibilityChange = viewModel::onAvailabilityBottomSheetVisibilityChanged,
                onFiltersOpened = viewModel::onFiltersOpened
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only fragments built by newInstance hide the bottom menu, and they hide it again on
        // every resume.
        if (isWidgetAccess) bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)
        // Runs on every resume, including returns from other screens, without forcing a remote
        // refresh.
        viewModel.loadData(refreshFromRemote = false)
    }

    companion object {
        /**
         * Creates a new instance of the YourSchedule Fragment.
         */
        fun newInstance(navigationPath: List<String>, localDate: LocalDate?, isAccessViaOpenShiftWidget: Boolean): YourScheduleFragment {
            val fragment = YourScheduleFragment()
            with(fragment) {
                this.isAccessViaOpenShiftWidget = isAccessViaOpenShiftWidget
                this.navigationPath = navigationPath
                this.localDate = localDate
                // Every fragment built here counts as widget access.
                isWidgetAccess = true
            }
            return fragment
        }
    }
}
