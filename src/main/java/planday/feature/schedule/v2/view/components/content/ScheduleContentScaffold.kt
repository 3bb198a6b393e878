/*
 * Lays out the schedule screen as a Material 3 Scaffold, with a collapsing top bar above the
 * schedule body. The grid view state is read once from the shared ScheduleContentState and handed
 * to both ScheduleTopBar and ScheduleContentBody, so both parts draw from the same value in a
 * given composition. Each callback parameter is forwarded unchanged to the part that raises it.
 * Nested scroll events from the body pass through the CollapsingTopBarState's connection, which
 * links scrolling in the content to the top bar state.
 */
package planday.feature.schedule.v2.view.components.content

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import java.time.LocalDate
import planday.feature.schedule.v2.view.components.actionbar.QuickScheduleMode
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.feature.schedule.v2.view.components.topbar.CollapsingTopBarState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleHeaderViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleLoadStatus
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun ScheduleContentScaffold(
    contentState: ScheduleContentState,
    headerState: ScheduleHeaderViewState,
    title: String,
    date: LocalDate,
    timelineScrollState: ScheduleTimelineScrollState,
    topBarState: CollapsingTopBarState,
    quickScheduleMode: QuickScheduleMode?,
    onDateSelected: (LocalDate) -> Unit,
    dayColumnWidth: Float,
    onCollapsingScrollConsumed: () -> Unit,
    onHorizontalScroll: (Boolean) -> Unit,
    onHeaderPaginationStart: (LocalDate) -> Unit,
    onHeaderPaginationEnd: (LocalDate) -> Unit,
    onActiveDateChanged: (LocalDate) -> Unit,
    onSetupAction: () -> Unit,
    onRetry: () -> Unit,
    onOpenDepartmentPicker: () -> Unit,
    onTimelineScrolled: () -> Unit,
    onFillModeScrolling: (Boolean, Boolean) -> Unit,
) {
    // Reading the MutableState's value here subscribes this composable to it. A new grid view
    // state therefore recomposes both the top bar and the body, which both receive this same
    // value.
    val state = contentState.gridViewState.value
    // Error states never show the grid, whatever dates are loaded
    val hasGridContent = when (headerState.status) {
        // For example, a NetworkError status yields false even when timeline dates exist. Any
        // other status with an empty timeline also yields false. Only a non-error status with at
        // least one timeline date gives true.
        ScheduleLoadStatus.Error, ScheduleLoadStatus.NetworkError, ScheduleLoadStatus.NoDepartment -> false
        else -> state.timeline.timelineDates.isNotEmpty()
    }

    // The modifier is set on the Scaffold itself, so scroll events from anything inside the
    // content slot reach topBarState's nested scroll connection before and after the content
    // consumes them.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            ScheduleTopBar(
                contentState = contentState,
                state = state,
                headerState = headerState,
                topBarState = topBarState,
                title = title,
                date = date,
                timelineScrollState = timelineScrollState,
                hasGridContent = hasGridContent,
                onDateSelected = onDateSelected,
                onHorizontalScroll = onHorizontalScroll,
                onTimelineScrolled = onTimelineScrolled,
                onFillModeScrolling = onFillModeScrolling,
            )
        },
        containerColor = LocalOrbitColor.current.background,
    ) { paddingValues ->
        ScheduleContentBody(
            contentState = contentState,
            state = state,
            headerState = headerState,
            timelineScrollState = timelineScrollState,
            paddingValues = paddingValues,
            quickScheduleMode = quickScheduleMode,
            dayColumnWidth = dayColumnWidth,
            onCollapsingScrollConsumed = onCollapsingScrollConsumed,
            onHeaderPaginationStart = onHeaderPaginationStart,
            onHeaderPaginationEnd = onHeaderPaginationEnd,
            onActiveDateChanged = onActiveDateChanged,
            onSetupAction = onSetupAction,
            onRetry = onRetry,
            onOpenDepartmentPicker = onOpenDepartmentPicker,
        )
    }
}
