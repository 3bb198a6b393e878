/*
 * Supports paged timeline scrolling. It maps view modes to day counts, provides a 200 ms
 * ease-in-out tween, and snaps a fractional position or an index onto multiples of step counted
 * from minIndex, kept within 0..maxIndex.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

import kotlin.math.roundToInt

internal fun ScheduleViewMode.visibleDayCount(): Int = when (this) {
    ScheduleViewMode.THREE_DAY -> 3
    ScheduleViewMode.SEVEN_DAY -> 7
}

internal val scrollAnimationSpec: TweenSpec<Float> = tween<Float>(
    durationMillis = 200,
    easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f),
)

internal fun snapPositionToStep(
    position: Float,
    step: Int,
    minIndex: Int,
    maxIndex: Int,
): Int {
    // A step of 1 or less only rounds and clamps, ignoring minIndex.
    if (step <= 1) return position.roundToInt().coerceIn(0, maxIndex)
    val relative = position - minIndex
    // E.g. position 5.4, step 3, minIndex 1 gives 4.4/3≈1.47, which rounds to 1, so 1*3+1=4.
    val snapped = (relative / step).roundToInt() * step + minIndex
    return snapIndexToStep(snapped, step, minIndex, maxIndex)
}

/** Rounds [index] to the nearest step aligned on [minIndex], kept within 0..[maxIndex]. */
internal fun snapIndexToStep(
    index: Int,
    step: Int,
    minIndex: Int,
    maxIndex: Int,
): Int {
    if (step <= 1) return index.coerceIn(0, maxIndex)
    var snapped = minIndex + ((index - minIndex).toFloat() / step).roundToInt() * step
    // Moves up by whole steps past negatives, then down while above maxIndex unless that would go
    // below 0; e.g. minIndex 1, step 3, maxIndex 8, index 9 rounds to 10 and then drops to 7.
    while (snapped < 0) snapped += step
    while (snapped > maxIndex) {
        val previous = snapped - step
        if (previous < 0) break
        snapped = previous
    }
    return snapped.coerceIn(0, maxIndex)
}
