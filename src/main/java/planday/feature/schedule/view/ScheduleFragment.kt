package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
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
import planday.feature.schedule.viewmodel.ScheduleViewModel
import androidx.compose.foundation.layout.Box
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

/**
 * Receives navigation results and hosts the snackbar that schedule events are shown in.
 */
internal class ScheduleFragment : Fragment(), NavigationResult, Notification {
  internal companion object

  internal val snackBarNotification = SnackBarNotificationImpl()
  private val viewModel by viewModel<ScheduleViewModel>()
  private val bottomMenuCallbacks by inject<BottomMenuCallbacks>()
  /**
   * Any result restores the bottom menu. Only true or a Long also reloads the schedule; any other
   * value leaves it as is.
   */
  override fun setResult(result: Any) {
    // Make the bottom menu visible again
    bottomMenuCallbacks.onBottomMenuVisibilityChanged(true)
    // Update the schedule if a department was selected.
    if (result == true) {
      // Only a Boolean true matches here. Boolean false falls through and triggers no reload.
      viewModel.reloadWithSavedDepartment()
    } else if (result is Long) {
      // Keeps the current startDate and passes the returned Long as the second argument.
      viewModel.loadSchedule(viewModel.startDate, result)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The snackbar needs this view as its parent. It is set on every onCreateView so it never
      // points at a destroyed view.
      snackBarNotification.parentView = this
      // Ties disposal to the fragment's view lifecycle, so the composition ends with the view, not
      // the fragment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Show the view model's one-off events while the view lifecycle is started
        LaunchedEffect(Unit) {
          viewModel.events
              .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
              .collect { event ->
                ScheduleEventHandler(event, this@ScheduleFragment).handle()
              }
        }
        ScheduleScreen(
            viewModel.state,
            onRetry = {
              viewModel.reloadScheduleForLastSync()
            },
            onRetryReFetchingScheduleAfterSync = {
              viewModel.reloadScheduleAfterSync()
            },
            onRefresh = {
              viewModel.reloadWithSavedDepartment()
            },
            onLoadMoreRows = {
              viewModel.onRetryLoadingNextPage()
            },
            onOpenDailyNoteDialog = { title, content ->
              viewModel.updateDailyNoteDialog(title, content)
            },
            onShowSettingsOptOutDialog = {
              viewModel.showSettingsOptOutDialog()
            },
            onSettingsOptOutConfirmed = {
              viewModel.settingsOptOutConfirmed()
            },
            onDismissDailyNoteDialog = {
              viewModel.hideDailyNoteDialog()
            },
            onDismissSettingsOptOutDialog = {
              viewModel.hideSettingsOptOutDialog()
            },
            onPageChanged = {
              viewModel.onPageChanged(it)
            },
            onOpenShiftDetails = { weekDate, shiftAssignmentTypeEntity ->
              viewModel.openShiftDetails(weekDate, shiftAssignmentTypeEntity)
            },
            onSelectDepartment = {
              viewModel.goToSelectDepartment(it)
            },
        )
      }
    }
  }
}

@Composable
fun ScheduleView(
    state: ScheduleViewState,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onShiftClick: (ShiftId, EmployeeId) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onFilter: () -> Unit,
    onAddShift: (Long, Int) -> Unit,
    onNavigateUp: () -> Unit,
    onSheetDismiss: () -> Unit,
    onPageChange: (Int) -> Unit,
    onOpenDepartments: () -> Unit,
    onDepartmentSelected: (DepartmentId) -> Unit
) {
    // This scope is tied to the composition, so drawer and scroll jobs launched from callbacks are
    // cancelled when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        initialPage = 520,
        pageCount = { 24 }
    )
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    var isFirstPage = true
    // Keyed on pagerState, so recomposition does not restart this collector.
    LaunchedEffect(pagerState) {
        // settledPage changes only once a swipe or fling comes to rest, and snapshotFlow drops
        // repeated values, so each new resting page is reported once.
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
        Box {
            val listState = rememberLazyListState()
            NavigationDrawer(
                drawerState = drawerState,
                state = state,
                onRefresh = onRefresh,
                onRetry = onRetry,
                onFilter = onFilter,
                onOpenDepartments = onOpenDepartments,
                onDepartmentChanged = { department ->
                    coroutineScope.launch {
                        // Launched, not awaited, so onDepartmentSelected below runs at once
                        // without waiting for the close animation.
                        closeDrawer(drawerState)
                    }
                    onDepartmentSelected(department)
                }
            ) {
                ScaffoldScheduleView(
                    state,
                    pagerState,
                    listState,
                    onNavigateUp,
                    onBack,
                    onRefresh,
                    onShiftClick,
                    onAddShift,
                    onSheetDismiss,
                    onDismiss,
                    scrollUp = {
                        coroutineScope.launch {
                            scrollToTop(listState)
                        }
                    },
                    openNavigationDrawer = {
                        coroutineScope.launch {
                            openDrawer(drawerState)
                        }
                    },
                    onFilter,
                    onRetry
                )
            }
        }
    }
}
