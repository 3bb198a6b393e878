/*
 * Chooses what the schedule grid area shows from the load status: a retry screen for errors, a
 * spinner while loading, and otherwise the grid. The branches are checked in order, so
 * NetworkError, then Error and NoDepartment, are caught before the generic loading branch. The
 * grid branch wraps sections and collapsed ids in remembered holders and passes sizes, scroll
 * state and callbacks through to ScheduleGrid.
 */
package planday.feature.schedule.v2.view.components.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.dorvofen.ui.compose.FullScreenError
import com.dorvofen.ui.compose.PDFullScreenError

import planday.feature.schedule.R
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridRowViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleLoadStatus
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/** Shows the schedule grid, or a loading indicator or error state depending on [loadStatus]. */
@Composable
internal fun ScheduleGridBody(
    loadStatus: ScheduleLoadStatus,
    usePilotUi: Boolean,
    grid: ScheduleGridViewState,
    viewMode: ScheduleViewMode,
    timelineScrollState: ScheduleTimelineScrollState,
    dayColumnWidth: Dp,
    modifier: Modifier,
    quickScheduleModeEnabled: Boolean,
    onShiftClick: (ScheduleGridShiftViewState) -> Unit,
    onRowTitleClick: (ScheduleGridRowViewState) -> Unit,
    onEmptyCellClick: (Int) -> Unit,
    onRetry: () -> Unit,
) {
    // Error, NetworkError and NoDepartment also count as loading here, but the error branches
    // below catch them first, so only Loading reaches the spinner.
    val shouldShowLoading = when (loadStatus) {
        ScheduleLoadStatus.Loading, ScheduleLoadStatus.Error,
        ScheduleLoadStatus.NetworkError, ScheduleLoadStatus.NoDepartment -> true
        // Refreshing and the edge statuses keep the grid on screen.
        ScheduleLoadStatus.Content, ScheduleLoadStatus.Refreshing,
        ScheduleLoadStatus.EdgeLoading, ScheduleLoadStatus.EdgeError,
        ScheduleLoadStatus.EdgeNetworkError -> false
    }
    val shouldLoad = shouldShowLoading
    val collapsedSectionIds = grid.collapsedSectionIds

    when {
        loadStatus == ScheduleLoadStatus.NetworkError -> {
            FullScreenError(
                modifier = modifier,
                onRetry = onRetry,
            )
        }

        // Error and NoDepartment share one list-load error message with a retry action.
        loadStatus == ScheduleLoadStatus.Error ||
            loadStatus == ScheduleLoadStatus.NoDepartment -> {
            PDFullScreenError(
                R.string.CommonTermListLoadErrorState,
                onRetry = onRetry,
                modifier = modifier,
            )
        }

        shouldLoad -> {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        else -> {
            // Each holder is remembered against its input, so it is rebuilt only when the sections
            // or collapsed ids change, and ScheduleGrid gets the same instance otherwise.
            val rows = remember(grid.sections) { ScheduleGridSections(grid.sections) }
            val collapsed = remember(collapsedSectionIds) { ScheduleCollapsedSectionIds(collapsedSectionIds) }

            // Only the currency's symbol is handed over; onShiftClick is wrapped in a lambda
            // remembered per callback, while the other callbacks go through unchanged.
            ScheduleGrid(
                modifier = modifier.fillMaxSize(),
                sections = rows,
                viewMode = viewMode,
                collapsedSectionIds = collapsed,
                timelineScrollState = timelineScrollState,
                onShiftClick = remember(onShiftClick) { { shift -> onShiftClick(shift) } },
                onRowTitleClick = onRowTitleClick,
                laborCostById = grid.laborCostById,
                quickScheduleModeEnabled = quickScheduleModeEnabled,
                onEmptyCellClick = onEmptyCellClick,
                dayColumnWidth = dayColumnWidth,
                currencySymbol = grid.currency.symbol,
            )
        }
    }
}
