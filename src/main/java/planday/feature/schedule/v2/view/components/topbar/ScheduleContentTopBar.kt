/*
 * Stacks the schedule title row above an optional date bar at full width, passing callbacks
 * through without keeping any state of its own. The date bar gets its dates from
 * scrollState.visibleDates and also takes scrollState itself, so its strip moves with the same
 * timeline scroll. onDateBarAction is wired to the bar's day-note click.
 */
package planday.feature.schedule.v2.view.components.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalDate
import planday.feature.schedule.v2.view.components.date.ScheduleDateBar
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * modifier styles the outer column and titleModifier reaches only the title row, while the date
 * bar always gets its own fill-width modifier.
 */
@Composable
internal fun ScheduleContentTopBar(title: String, viewMode: ScheduleViewMode, titleDate: LocalDate, sortMode: ScheduleSortMode, scrollState: ScheduleTimelineScrollState, selectedDate: LocalDate, modifier: Modifier = Modifier, showDateBar: Boolean = true, titleModifier: Modifier = Modifier, onDateSelect: (LocalDate) -> Unit, onSortModeChange: (ScheduleSortMode) -> Unit, onTitleClick: () -> Unit, onCalendarClick: () -> Unit, onTodayClick: () -> Unit, onDateBarAction: (LocalDate, LocalDate) -> Unit, ) {
    Column(modifier = modifier.fillMaxWidth()) {
        ScheduleTopBarTitle(
            title = title,
            viewMode = viewMode,
            titleDate = titleDate,
            sortMode = sortMode,
            onSortModeChange = onSortModeChange,
            onTitleClick = onTitleClick,
            onCalendarClick = onCalendarClick,
            onTodayClick = onTodayClick,
            modifier = titleModifier
        )
        // When showDateBar is false only the title row shows, and scrollState, selectedDate,
        // onDateSelect and onDateBarAction go unused.
        if (showDateBar) {
            ScheduleDateBar(
                viewMode = viewMode,
                dates = scrollState.visibleDates,
                selectedDate = selectedDate,
                onDateSelect = onDateSelect,
                scrollState = scrollState,
                onDayNoteClick = onDateBarAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
