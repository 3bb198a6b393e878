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
                        scope.launch { drawerState.c() }
                    },
                    onShowResultsClicked = {
                        scope.launch { drawerState.c() }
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
                            scope.launch { drawerState.b() }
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
