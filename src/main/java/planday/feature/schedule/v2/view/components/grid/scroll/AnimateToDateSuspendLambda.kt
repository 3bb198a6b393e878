/*
 * Scrolls the schedule timeline so the window holding a given date comes into view, and reports
 * whether it could. The window start is the date itself in three-day mode or its week's start in
 * seven-day mode. Its index in dates gives a pixel offset through targetScrollOffset, which is
 * scaled by fraction and animated while isAnimating is held true. targetIndex keeps the last
 * unscaled offset between calls.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt
import planday.feature.schedule.v2.view.components.utils.ScheduleHaptics
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

internal class AnimateToDateSuspendLambda(
private val fraction: Float,
private val viewMode: ScheduleViewMode,
private val firstDayOfWeek: DayOfWeek,
private val dates: List<LocalDate>,
private val dayCount: Int,
private val viewportWidth: Int,
private val spacing: Int,
private val haptics: HapticFeedback,
private val hapticType: Int,
private val scrollState: ScrollState,
private val isAnimating: MutableState<Boolean>,
private val targetIndex: MutableIntState,
) : ScheduleTimelineAnimateToDate {
override suspend operator fun invoke(date: LocalDate): Boolean {
// A non-positive fraction returns false before any shared state is touched.
if (fraction <= 0f) return false

// In seven-day mode the window starts at the beginning of the date's week
val windowStartDate = when (viewMode) {
ScheduleViewMode.THREE_DAY -> date
ScheduleViewMode.SEVEN_DAY -> date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
}

val startIndex = dates.indexOf(windowStartDate)
// A window start outside the loaded dates cannot be scrolled to.
if (startIndex < 0) return false

val targetOffset = targetScrollOffset(
startIndex = startIndex,
dayCount = dayCount,
viewportWidth = viewportWidth,
spacePx = spacing,
)
// For example, an offset of 1200 with fraction 0.5 animates to 600.
val animTarget = (targetOffset * fraction).roundToInt()
setAnimatingFlag(isAnimating, true)
try {
// Comparing before overwriting makes the haptic fire only when the target actually moves.
val shouldPerformHaptic = targetOffset != targetIndex.intValue
targetIndex.intValue = targetOffset
if (shouldPerformHaptic) {
ScheduleHaptics.performStepHaptic(
haptics = haptics,
type = hapticType,
)
}
if (scrollState.value != animTarget) {
scrollState.animateScrollTo(animTarget, scrollAnimationSpec)
}
} finally {
setAnimatingFlag(isAnimating, false)
}
return true
}
}
