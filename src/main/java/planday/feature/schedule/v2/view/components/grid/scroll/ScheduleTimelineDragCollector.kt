/*
 * Turns a stream of (dragged flag, scroll value) pairs into column-snapped scrolling of the
 * schedule grid. During a drag it records the start offset and index, smooths a velocity and damps
 * overscroll. On release it chooses a step count from speed, distance and locked items and
 * animates to that column; otherwise it snaps to the closest column. The Ref holders keep drag
 * state between emissions. animatingState blocks new emissions while a snap runs, and finally
 * blocks always clear it.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import planday.feature.schedule.v2.view.components.utils.ScheduleHaptics
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * Flow collector that processes a combined (isDragged, scrollValue) stream
 * from the schedule grid. Handles three scenarios:
 * - Dragging: tracks velocity and continuously follows the drag offset
 * - Drag released: snaps to a column based on velocity/distance
 * - Not dragging: snaps to the nearest column after non-drag scrolls
 */
private class ScheduleTimelineDragCollector(
    private val dragActive: Ref.BooleanRef,
    private val lastPosition: Ref.FloatRef,
    private val accumulatedDelta: Ref.FloatRef,
    private val velocity: Ref.FloatRef,
    private val lastTimeNanos: Ref.LongRef,
    private val itemCount: Int,
    private val itemSize: Float,
    private val scrollState: ScrollState,
    private val maxIndex: Int,
    private val viewMode: ScheduleViewMode,
    private val scrollingState: MutableState<Int>,
    private val initialIndex: Int,
    private val hapticFeedback: HapticFeedback,
    private val onDirectionChanged: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val animatingState: MutableState<Boolean>,
    private val draggingState: MutableState<Boolean>,
    private val offsetState: MutableIntState,
    private val indexState: MutableIntState,
    private val snapOffsetState: MutableIntState,
    private val itemsState: MutableState<Iterable<Int?>>,
    private val lockedIndices: List<Int>,
) : FlowCollector<Pair<Boolean, Int>> {

    override suspend fun emit(value: Pair<Boolean, Int>) {
        handlePair(value)
    }

    private suspend fun handlePair(pair: Pair<Boolean, Int>) {
        val (isDragged, scrollValue) = pair
        // Any emission that arrives while a snap animation is running is dropped, including the
        // scroll values produced by that animation.
        if (animatingState.value) return

        try {
            if (isDragged) {
                // On the first dragged emission, record the start offset and column index. The
                // overscroll bounds below are measured from offsetState, and the release step is
                // counted from snapOffsetState.
                if (!dragActive.element) {
                    dragActive.element = true
                    setSecondaryFlag(draggingState, true)
                    offsetState.intValue = scrollValue
                    snapOffsetState.intValue = indexState.intValue
                    lastPosition.element = scrollValue.toFloat()
                    accumulatedDelta.element = 0f
                    velocity.element = 0f
                    lastTimeNanos.element = System.nanoTime()
                }

                val currentPosition = scrollValue.toFloat()
                val delta = currentPosition - lastPosition.element
                if (delta != 0f) {
                    accumulatedDelta.element += delta
                    val now = System.nanoTime()
                    // Nanoseconds are converted to seconds, so velocity is in pixels per second.
                    val dt = (now - lastTimeNanos.element) / 1_000_000_000f
                    if (dt > 0f) {
                        val instantVelocity = delta / dt
                        // Exponential smoothing: the first sample is taken as is, and later
                        // samples weight the old value by 0.55 and the new one by 0.45. For
                        // example, old 1000 and instant 2000 give 1450.
                        velocity.element = if (velocity.element == 0f) {
                            instantVelocity
                        } else {
                            velocity.element * 0.55f + instantVelocity * 0.45f
                        }
                    }
                    lastTimeNanos.element = now
                }

                // Movement of more than one page from the start offset is damped to 35%. For
                // example, with itemCount 3, itemSize 100 and start 300, the bounds are 0..600,
                // and position 700 becomes 600 + 100 × 0.35 = 635.
                val maxOffset = itemCount * itemSize
                val lowerBound = offsetState.intValue - maxOffset
                val upperBound = offsetState.intValue + maxOffset
                val target = when {
                    currentPosition < lowerBound -> lowerBound + (currentPosition - lowerBound) * 0.35
                    currentPosition > upperBound -> upperBound + (currentPosition - upperBound) * 0.35
                    else -> scrollValue.toDouble()
                }.roundToInt()

                if (target != scrollValue) {
                    scrollState.scrollTo(target)
                }
                // The damped target is stored rather than the raw value, so the next delta is
                // measured from where the view was actually placed.
                lastPosition.element = target.toFloat()
                return
            }

            if (dragActive.element) {
                dragActive.element = false
                animatingState.value = true
                try {
                    // Checks the page visible at drag start. getOrNull yields null past the end of
                    // lockedIndices, and that null matches only if itemsState holds a null. Any
                    // match makes the step count maxIndex.
                    val hasLockedItems =
                        (snapOffsetState.intValue until snapOffsetState.intValue + itemCount).any { idx ->
                            itemsState.value.contains(lockedIndices.getOrNull(idx))
                        }
                    val animationStepsCount = if (hasLockedItems) {
                        maxIndex
                    } else {
                        val distance = accumulatedDelta.element
                        val speed = velocity.element
                        when (viewMode) {
                            // A fast or long enough fling moves a whole page, otherwise a single day
                            ScheduleViewMode.THREE_DAY ->
                                if (!(itemSize <= 0f) &&
                                    (abs(speed) >= 11f * itemSize || abs(distance) >= 2f * itemSize)
                                ) {
                                    itemCount
                                } else {
                                    1
                                }
                            ScheduleViewMode.SEVEN_DAY -> itemCount
                        }
                    }

                    val currentDelta = accumulatedDelta.element
                    var baseIndex = snapOffsetState.intValue
                    val currentIndex = scrollingState.value
                    // Step from the index captured at drag start in the drag direction
                    if (currentDelta > 0f) {
                        baseIndex += animationStepsCount
                    } else if (currentDelta < 0f) {
                        baseIndex -= animationStepsCount
                    }

                    // baseIndex is in column units, the same unit as the scroll/itemSize position
                    // used in the non-drag path. A zero delta leaves the start index unchanged.
                    val target = resolveIndex(
                        position = baseIndex.toFloat(),
                        maxIndex = maxIndex,
                        currentIndex = currentIndex,
                        initialIndex = initialIndex,
                    )

                    // changed and movingRight must be computed before indexState is overwritten,
                    // because both compare against the previous index.
                    val changed = target != indexState.intValue
                    val movingRight = target > indexState.intValue
                    indexState.intValue = target
                    if (changed) {
                        ScheduleHaptics.performStepHaptic(hapticFeedback, itemCount)
                    }

                    val anchorValue = (target * itemSize).roundToInt()
                    if (scrollState.value != anchorValue) {
                        scrollState.animateScrollTo(anchorValue, scrollTweenSpec)
                    } else {
                        scrollState.scrollTo(anchorValue)
                    }
                    if (changed) {
                        onDirectionChanged(movingRight)
                    }
                } finally {
                    // The flags are reset even if the animation is cancelled or throws; otherwise
                    // every later emission would be ignored by the check at the top.
                    setAnimatingFlag(animatingState, false)
                    setSecondaryFlag(draggingState, false)
                }
                return
            }

            // Snapping divides by itemSize, so a zero or negative size, or NaN, skips it.
            if (!(itemSize > 0f)) return
            val target = resolveIndex(
                position = scrollValue.toFloat() / itemSize,
                maxIndex = maxIndex,
                currentIndex = scrollingState.value,
                initialIndex = initialIndex,
            )
            val anchorValue = (target * itemSize).roundToInt()
            val distance = abs(scrollValue - anchorValue)
            // Offsets within one pixel of the anchor count as settled, which stops rounding
            // leftovers from starting another snap.
            if (distance <= 1) return

            animatingState.value = true
            try {
                val changed = target != indexState.intValue
                val movingRight = target > indexState.intValue
                indexState.intValue = target
                if (changed) {
                    ScheduleHaptics.performStepHaptic(hapticFeedback, itemCount)
                }

                scrollState.animateScrollTo(anchorValue, scrollTweenSpec)
                if (changed) {
                    onDirectionChanged(movingRight)
                }
            } finally {
                setAnimatingFlag(animatingState, false)
                setSecondaryFlag(draggingState, false)
            }
        } catch (ex: CancellationException) {
            // A cancelled animation is swallowed only while the collecting scope is still active.
            // If the scope itself is cancelled, ensureActive rethrows. On the JVM, kotlinx's
            // CancellationException is this same class.
            scope.coroutineContext.ensureActive()
        }
    }
}
