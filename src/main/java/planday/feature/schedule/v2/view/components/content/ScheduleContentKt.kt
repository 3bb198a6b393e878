/*
 * Builds the schedule screen's content state and keeps it in step with the incoming header, grid
 * and focus view states. A bottom-sheet wrapper and a ScheduleContentState are each created once,
 * and their callbacks go through rememberUpdatedState so they reach the newest lambdas without
 * being rebuilt. Keyed LaunchedEffects then copy load status, focus requests and period mode into
 * that state. A new grid replaces the shown one only when no load is in progress. The function
 * also resets quick mode when editing is no longer allowed, and works out the bottom padding and
 * header subtitle.
 */
package planday.feature.schedule.v2.view.components.content

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dorvofen.ui.base.R
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.StateFlow
import planday.feature.schedule.v2.view.components.actionbar.QuickScheduleMode
import planday.feature.schedule.v2.view.components.topbar.CollapsingTopBarState
import planday.feature.schedule.v2.view.components.topbar.scheduleSubtitle
import planday.feature.schedule.v2.view.components.utils.ScheduleModalBottomSheetState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleFocusViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleHeaderViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleLoadStatus

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScheduleContent(
  modifier: Modifier = Modifier,
  header: ScheduleHeaderViewState,
  grid: ScheduleGridViewState,
  lookupTable: Map<Any, Any?>,
  focus: ScheduleFocusViewState,
  events: StateFlow<List<TemporalEvent>>,
  onEvent: (ScheduleUiEvent) -> Unit,
  onScroll: (ScheduleDirection) -> Unit,
  onSearchClick: (NavDestination) -> Unit,
  onDateSelected: (LocalDate, ScheduleFocusType) -> Unit,
  onCreateClick: () -> Unit,
  onAction: (TemporalAction) -> Unit,
  onNavigate: (TemporalNavigation) -> Unit,
  onRefresh: () -> Unit,
  onPickerToggle: () -> Unit,
  onBackClick: () -> Unit,
  onTimeClick: (LocalDate, TimeSlotRef) -> Unit,
  onQuickModeChange: (QuickScheduleMode) -> Unit,
  onFilterClick: (NavDestination) -> Unit,
  onScrollEnd: () -> Unit,
  onExtra: (TemporalGridPinchGesture) -> Unit,
  onDismissed: () -> Unit = {},
) {
  val loadStatus = header.status
  val viewMode = header.periodMode

  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()
  // The sheet is rebuilt only when scope or sheetState change, so it reads onDismissed through
  // this updated-state holder to call the newest callback.
  val currentOnDismissed by rememberUpdatedState(onDismissed)
  val sheet =
    remember(scope, sheetState) {
      ScheduleModalBottomSheetState(sheetState, { currentOnDismissed() }, scope)
    }

  val currentOnDateSelected by rememberUpdatedState(onDateSelected)
  val currentOnScrollEnd by rememberUpdatedState(onScrollEnd)
  val contentState =
    remember(sheet) {
      ScheduleContentState(
        focus.date,
        grid,
        viewMode,
        sheet,
        { date, type -> currentOnDateSelected(date, type) },
        { currentOnScrollEnd() },
      )
    }

  // This sets isLoading to true only while the status is Loading, and to false for any other
  // status.
  LaunchedEffect(loadStatus) {
    contentState.isLoading = header.status == ScheduleLoadStatus.Loading
  }
  // Each new grid instance clears the loading flag, which lets the effect inside the box copy that
  // grid in.
  LaunchedEffect(grid) { contentState.isLoading = false }
  // This is keyed on requestId, so asking for the same date again still refocuses. For example, a
  // focus date in March sets visibleMonth to March of that year and drops any pending scroll
  // target.
  LaunchedEffect(focus.requestId) {
    val date = focus.date
    contentState.focusDate = date
    contentState.visibleMonth = YearMonth.from(date)
    contentState.pendingScrollTarget = null
  }
  LaunchedEffect(viewMode) { contentState.viewMode = header.periodMode }

  // rememberSaveable keeps the chosen quick mode across configuration changes; it starts in View.
  val quickModeState =
    rememberSaveable { mutableStateOf<QuickScheduleMode>(QuickScheduleMode.View) }
  // This reads the grid held in contentState, not the grid parameter, so the grid shown during
  // loading is the previous one.
  val displayedGrid = contentState.grid
  val firstDayOfWeek = displayedGrid.firstDayOfWeek
  // This effect reruns whenever edit permission flips. Losing permission while editing forces
  // quick mode back to View.
  LaunchedEffect(displayedGrid.permissions.canEdit) {
    if (!displayedGrid.permissions.canEdit && quickModeState.value.isEditing) {
      quickModeState.value = QuickScheduleMode.View
    }
  }

  // The lambda is remembered per map instance, so its identity stays stable while the same map is
  // passed.
  val lookup = remember(lookupTable) { { key: Any -> lookupTable[key] } }

  val bottomNavHeight =
    dimensionResource(
      id = R.dimen.bottom_navigation_height,
    )
  val navBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
  // Space reserved below the content for the bottom navigation and the system navigation bar.
  val bottomPadding = bottomNavHeight + navBarHeight

  val subtitle =
    scheduleSubtitle(
      rawSubtitle = header.subtitle,
      lastUpdatedMillis = header.lastUpdatedMillis,
      loadStatus = loadStatus,
    )

  val collapsingState = remember { CollapsingTopBarState() }

  BoxWithConstraints(modifier = modifier.fillMaxSize()) {
    val isLoading = contentState.isLoading
    // Keep showing the previous grid until loading has finished.
    LaunchedEffect(isLoading, grid) {
      // While loading, the incoming grid is held back. The effect reruns when isLoading turns
      // false and then copies the latest grid.
      if (!isLoading) {
        contentState.grid = grid
      }
    }
  }
}
