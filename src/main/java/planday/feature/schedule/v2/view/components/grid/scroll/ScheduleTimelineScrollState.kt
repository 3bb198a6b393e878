/*
 * Bundles the timeline dates, scroll and fling objects, column width, current window and visible
 * dates, loading dates, interaction flags and the animateToDate action into one immutable value
 * for the grid.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.unit.Dp
import java.time.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

data class ScheduleTimelineScrollState(
val timelineDates: List<LocalDate>,
val scrollState: ScrollState,
val flingBehavior: FlingBehavior,
val dayColumnWidth: Dp,
val visibleDayCount: Int,
val windowStartIndex: Int,
val visibleDates: List<LocalDate>,
val periodMode: ScheduleViewMode,
val windowDates: List<LocalDate>,
val loadingDates: Set<LocalDate>,
val isSnapping: Boolean,
val isHorizontallyInteracting: Boolean,
val animateToDate: ScheduleTimelineAnimateToDate,
)
