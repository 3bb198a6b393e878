/*
 * Hosts the schedule week screen in a fragment. onCreateView builds a ComposeView that feeds the
 * view model's state into ScheduleView and wires each of its callbacks to a view model call.
 * One-off view model events are collected only while the view lifecycle is at least STARTED, and
 * each is handed to ScheduleEventHandler, which shows it through the fragment's snackbar.
 * Navigation results come back through setResult, which restores the bottom menu and reloads the
 * schedule for the chosen department. ScheduleView lays out the drawer, app bar, week pager and
 * dialogs from the state, reports user actions upward, and keeps only UI state such as pager,
 * drawer and scroll positions.
 */
package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.schedule.viewmodel.ScheduleViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox
import com.dorvofen.ui.compose.PaginationFooterErrorState
import planday.feature.schedule.R
import planday.feature.schedule.view.components.ScheduleDailyNoteDialog
import planday.feature.schedule.view.components.ScheduleSettingsConfirmDialog
import planday.feature.schedule.view.components.ScheduleSettingsViewDrawer
import planday.feature.schedule.view.components.ScheduleViewAppBar
import planday.feature.schedule.view.components.renderWeekView
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.ui.components.theming.OrbitTheme

internal class ScheduleFragment : Fragment(), NavigationResult, Notification {
  internal companion object {}

  /**
   * Internal so ScheduleEventHandler can reach it; onCreateView gives it the ComposeView as parent
   * before the event collection starts.
   */
  internal val snackBarNotification = SnackBarNotificationImpl()
  /**
   * Koin lazy delegates: the view model and the bottom menu callbacks are resolved on first use,
   * not at construction.
   */
  private val viewModel by viewModel<ScheduleViewModel>()
  private val bottomMenuCallbacks by inject<BottomMenuCallbacks>()
  /**
   * Any other result, such as null or false, only shows the bottom menu again and leaves the
   * loaded schedule as it is.
   */
  override fun setResult(result: Any?) {
    // Make the bottom menu visible again
    bottomMenuCallbacks.onBottomMenuVisibilityChanged(true)
    // Update the schedule if a department was selected.
    if (result == true) {
      viewModel.reloadWithSavedDepartment()
    } else if (result is Long) {
      // Keeps the current startDate and loads the returned department in place of the rows and
      // paging of the one shown (clear).
      viewModel.loadSchedule(viewModel.startDate, result, clear = true)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      snackBarNotification.setParentView(this)
      // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
      // view and not the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Show the view model's one-off events while the view lifecycle is started
        LaunchedEffect(Unit) {
          // LaunchedEffect(Unit) starts this once per composition and cancels it on disposal;
          // flowWithLifecycle cancels the upstream collection when the lifecycle drops below
          // STARTED and restarts it on the next start.
          viewModel.events
              .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
              .collect { event ->
                ScheduleEventHandler(event, this@ScheduleFragment).handle()
              }
        }
        // Positional, in ScheduleView's order: retry, retry after a failed sync, open and dismiss
        // the daily note, dismiss and confirm the settings opt-out, shift details, refresh, more
        // rows, page change, show the opt-out dialog, select department.
        ScheduleView(
            viewModel.state.collectAsState().value,
            {
              // Used by both full-screen states in ScheduleView, the load error and the
              // connectivity error.
              viewModel.reloadScheduleForLastSync()
            },
            {
              // Passed as onRetryLoadingMoreRows, so this runs from the footer's try-again button
              // after a failed next-page load.
              viewModel.reloadScheduleAfterSync()
            },
            { title, content ->
              viewModel.updateDailyNoteDialog(title, content)
            },
            {
              viewModel.hideDailyNoteDialog()
            },
            {
              viewModel.hideSettingsOptOutDialog()
            },
            {
              viewModel.settingsOptOutConfirmed()
            },
            { shiftId, shiftAssignmentTypeEntity ->
              viewModel.openShiftDetails(shiftId, shiftAssignmentTypeEntity)
            },
            {
              // Pull-to-refresh uses the same reload as a true navigation result in setResult.
              viewModel.reloadWithSavedDepartment()
            },
            {
              // Passed as onLoadMoreRows, so this runs from the list's last item when the footer
              // shows neither an error nor a loading indicator.
              viewModel.onRetryLoadingNextPage()
            },
            {
              // Receives the pager's settled page index, between 0 and 1039; the initial page 520
              // is not reported.
              viewModel.onPageChanged(it)
            },
            {
              viewModel.showSettingsOptOutDialog()
            },
            {
              // The department id comes from the app bar and may be null.
              viewModel.goToSelectDepartment(it)
            },
        )
      }
    }
  }
}

/**
 * The schedule week screen: the settings drawer, the department app bar with the week header, the
 * rows of the week in a pager, and the daily note and settings opt-out dialogs. The pager reports
 * settled page changes; the list asks for more rows when its end comes into view.
 */
@Composable
fun ScheduleView(
    state: ScheduleViewState,
    onRetry: () -> Unit,
    onRetryLoadingMoreRows: () -> Unit,
    onOpenDailyNote: (String, String) -> Unit,
    onDismissDailyNote: () -> Unit,
    onDismissSettingsOptOut: () -> Unit,
    onSettingsOptOutConfirmed: () -> Unit,
    onOpenShiftDetails: (Long, ShiftAssignmentTypeEntity) -> Unit,
    onRefresh: () -> Unit,
    onLoadMoreRows: () -> Unit,
    onPageChange: (Int) -> Unit,
    onShowSettingsOptOut: () -> Unit,
    onSelectDepartment: (Long?) -> Unit
) {
    // Scope tied to this composition, used to run the drawer open and close from click callbacks,
    // outside composition itself.
    val coroutineScope = rememberCoroutineScope()
    // Pages run from 0 to 1039; starting at 520 leaves 520 pages to swipe back and 519 forward.
    // initialPage applies only when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = 520,
        pageCount = { 1040 }
    )
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // A plain local, not remembered: the effect below captures the instance from the composition
    // that starts it and keeps using that one, so the first page is skipped once per start of the
    // effect.
    var isFirstPage = true
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current settled page at start and then only when it changes.
        // settledPage moves only after a swipe comes to rest, so pages passed during a fling are
        // not reported: a swipe from 520 to 521 reports 521.
        snapshotFlow { pagerState.settledPage }
            .filter {
                // The first emitted page is the initial one; only later page changes are reported.
                if (isFirstPage) {
                    isFirstPage = false
                    false
                } else {
                    true
                }
            }
            .collect { page ->
                onPageChange(page)
            }
    }
    OrbitTheme {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ScheduleSettingsViewDrawer(
                    toggleOffNewScheduleClicked = onShowSettingsOptOut,
                    closeSettingsDrawerClicked = {
                        coroutineScope.launch { closeDrawer(drawerState) }
                    }
                )
            }
        ) {
            Scaffold(
                topBar = {
                    Column {
                        // The department picker is enabled only when the state says there is more
                        // than one department.
                        ScheduleViewAppBar(
                            isEnabled = state.hasMultipleDepartments,
                            currentDepartmentName = state.selectedDepartmentName,
                            currentDepartmentSiteId = state.selectedDepartmentId,
                            onSelectDepartmentClicked = onSelectDepartment,
                            onSettingsClicked = {
                                coroutineScope.launch { openDrawer(drawerState) }
                            }
                        )
                        // The week header appears only when there is a week view state; tapping a
                        // day opens its note with the day label as title, and a day with no note
                        // ignores the tap.
                        state.weekScheduleViewState?.let { week ->
                            renderWeekView(week) { day, label ->
                                day.dailyNote?.let { note -> onOpenDailyNote(label, note) }
                            }
                        }
                    }
                }
            ) { padding ->
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(padding)
                ) {
                    // The page index is not used: every page draws the same shared state, and
                    // different content only follows from a new state after onPageChange.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Checked in order, so a full-screen error wins over the connectivity
                        // error, and both win over loading: with showFullScreenError and isLoading
                        // both true, the error is shown.
                        when {
                            state.showFullScreenError -> ErrorContent(
                                primaryTextId = R.string.CommonTermListLoadErrorState,
                                onRetry = onRetry
                            )
                            state.showFullScreenInternetConnectionError -> ConnectivityError(
                                onTryAgainClicked = onRetry
                            )
                            state.isLoading -> CircularProgressIndicator()
                            else -> PDPullToRefreshBox(
                                isRefreshing = state.isRefreshLoading,
                                onRefresh = onRefresh
                            ) {
                                // Remembered inside each page, so every pager page keeps its own
                                // scroll position.
                                val listState = rememberLazyListState()
                                // After a refresh the list starts again from the first row.
                                if (state.isScrollToTheTop) {
                                    // Keyed on the department id: while the flag stays true the
                                    // scroll runs once per department, again when the id changes,
                                    // and again if the flag turns false and then true.
                                    LaunchedEffect(state.selectedDepartmentId) {
                                        scrollToTop(listState)
                                    }
                                }
                                val rows = state.shiftsRows
                                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                                    // ShiftsRowItemContent returns a function that is called with
                                    // the item scope and index; the click handler ignores its
                                    // second argument and passes only the shift id and assignment
                                    // type.
                                    items(rows.size) { index ->
                                        ShiftsRowItemContent(rows, { shift, _ ->
                                            onOpenShiftDetails(shift.shiftId, shift.shiftAssignmentType)
                                        }, state)(this, index)
                                    }
                                    // A footer after the rows; with no rows it is the only item in
                                    // the list.
                                    item {
                                        when {
                                            // Either failure flag shows the error footer, ahead of
                                            // the loading indicator; the connection flag only
                                            // chooses which error variant appears.
                                            state.showFailedLoadingMoreRows || state.showFailedLoadingMoreRowsConnectionError ->
                                                PaginationFooterErrorState(
                                                    tryAgainOnClick = onRetryLoadingMoreRows,
                                                    isConnectionError = state.showFailedLoadingMoreRowsConnectionError
                                                )
                                            state.showLoadingMoreRows -> CircularProgressIndicator()
                                            // Reaching the end of the rows asks for the next page.
                                            else -> ScheduleLazyItemContent(onLoadMoreRows)(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The dialog is shown purely from the state flag, so dismissing it closes it only once
            // the view model publishes a state with the flag cleared.
            if (state.showDailyNoteDialog) {
                ScheduleDailyNoteDialog(
                    title = state.dailyNoteDialogTitle,
                    dailyNote = state.dailyNoteDialogContent,
                    onDismiss = onDismissDailyNote
                )
            }
            // Same rule as the daily note: visibility follows the flag, and dismiss and confirm go
            // to the view model through the callbacks.
            if (state.showSettingsConfirmationDialog) {
                ScheduleSettingsConfirmDialog(
                    onDismiss = onDismissSettingsOptOut,
                    onConfirm = onSettingsOptOutConfirmed
                )
            }
        }
    }
}
