/*
 * Follows every scroll position change to keep the visible date current and to judge drag
 * direction. track carries running values between emissions (last position, accumulated delta,
 * smoothed velocity, drag flag, last timestamp) and passes them to updateVisibleDate on each
 * emission, and to resolveScrollDirection while a scroll is in progress. It then stores what
 * resolveScrollDirection returns for the next emission. Programmatic animations are skipped, so
 * their jumps never count as drag movement.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

internal class ScrollDirectionTracker(
    private val scrollState: ScrollState,
    private val cellCount: Int,
    private val cellWidth: Float,
    private val visibleColumns: Int,
    private val viewMode: ScheduleViewMode,
    private val pageState: MutableState<Int>,
    private val maxIndex: Int,
    private val haptic: HapticFeedback,
    private val onDateChanged: (LocalDate) -> Unit,
    private val animatingState: MutableState<Boolean>,
    private val dateState: MutableState<LocalDate>,
    private val currentIndex: MutableIntState,
    private val targetIndex: MutableIntState,
    private val scrollIndex: MutableIntState,
    private val visibleDate: MutableState<LocalDate?>,
    private val dates: List<LocalDate>,
) {

    suspend fun track(scope: CoroutineScope) {
        val dragActive = Ref.BooleanRef()
        var lastPosition = 0f
        val accumulatedDelta = Ref.FloatRef()
        var velocity = 0f
        var lastTimeNanos = 0L

        // During an animation only the position is recorded, so the first drag emission afterwards
        // measures from where the animation left off.
        snapshotFlow { scrollState.value to scrollState.isScrollInProgress }.collect collector@{ (position, isScrolling) ->
            if (animatingState.value) { lastPosition = position.toFloat(); return@collector }

            val currentOffset = position.toFloat()
            var delta = currentOffset - lastPosition

            // Reset state if not actively scrolling
            if (!isScrolling) {
                // Once scrolling stops, the movement counts as zero and all drag state starts
                // fresh.
                delta = 0f
                velocity = 0f
                accumulatedDelta.element = 0f
                dragActive.element = false
            }

            // Reset on cell boundary crossing
            if (lastPosition > 0f && (floor(lastPosition / cellWidth) != floor(currentOffset / cellWidth) || abs(delta) > cellWidth * 0.5f)) {
                accumulatedDelta.element = 0f; velocity = 0f
            }

            accumulatedDelta.element += delta
            // Milliseconds since the previous emission, at least 1; the first emission has no
            // timestamp, so it gives infinity and zero velocity.
            val deltaT = lastTimeNanos.takeIf { it != 0L }?.let {
                (System.currentTimeMillis() - it).coerceAtLeast(1L).toFloat()
            } ?: Float.POSITIVE_INFINITY
            // Smoothed velocity in px/ms: gaps under 48 ms take the new sample outright, while
            // longer gaps move 55% toward it. For example, velocity 2 and 30 px over 60 ms gives 2
            // + 0.55 × (0.5 − 2) = 1.175.
            velocity = if (deltaT.isFinite()) velocity + (if (abs(deltaT) < 48f) 1f else 0.55f) * (delta / deltaT - velocity) else 0f
            lastTimeNanos = System.currentTimeMillis()
            lastPosition = currentOffset

            // Runs on idle emissions too, so the visible date is settled after a scroll ends.
            updateVisibleDate(
                position = currentOffset, delta = delta, isScrolling = isScrolling,
                cellWidth = cellWidth, visibleColumns = visibleColumns, viewMode = viewMode,
                pageState = pageState, maxIndexForWindow = maxIndex, currentIndex = currentIndex,
                visibleDate = visibleDate, targetIndex = targetIndex, scrollIndex = scrollIndex,
                animatingState = animatingState, dateState = dateState, dates = dates,
            )

            if (!isScrolling) return@collector

            val result = resolveScrollDirection(
                isScrolling = isScrolling, delta = delta, accumulatedDelta = accumulatedDelta.element,
                velocity = velocity, scrollState = scrollState, cellWidth = cellWidth,
                threshold = DIRECTION_THRESHOLD_FACTOR, velocityMin = VELOCITY_MIN, velocityMax = MAX_FORWARD_VELOCITY,
                atEnd = scrollState.value >= scrollState.maxValue, scope = scope,
                haptic = haptic, animatingState = animatingState, currentIndex = currentIndex,
                dateState = dateState, maxIndexForWindow = maxIndex, onDateChanged = onDateChanged, dates = dates,
                hapticDragActive = dragActive.element,
            )
            // The returned drag flag, accumulation and velocity become the starting state for the
            // next emission.
            dragActive.element = result.active; accumulatedDelta.element = result.newAccum; velocity = result.newVelocity
        }
    }

}
