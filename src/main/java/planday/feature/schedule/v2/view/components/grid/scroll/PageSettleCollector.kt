/*
 * Snaps the timeline to a page boundary once a scroll comes to rest. After a short pause and a
 * recheck that nothing is moving, it computes the snapped index and animates there with both flags
 * raised, updating currentIndex before the animation and calling onPageChanged only after it
 * finishes.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import planday.feature.schedule.v2.view.components.utils.ScheduleHaptics

internal class PageSettleCollector(
    private val scrollState: ScrollState,
    private val cellWidth: Float,
    private val visibleColumns: Int,
    private val pageState: MutableState<Int>,
    private val maxIndex: Int,
    private val haptic: HapticFeedback,
    private val hapticKey: Int,
    private val onPageChanged: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val animatingState: MutableState<Boolean>,
    private val dateState: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
) : FlowCollector<Triple<Boolean, Boolean, Any?>> {
    override suspend fun emit(value: Triple<Boolean, Boolean, Any?>) {
            // Skips while scrolling or animating, including the re-emission caused by this method
            // raising animatingState.
            if (value.first || value.second) return
            // The pause lets a fling or a new touch begin; if one has, the recheck drops the snap.
            delay(90.milliseconds)
            if (scrollState.isScrollInProgress || animatingState.value) return
            val position = scrollState.value
            val target = snapPositionToStep((position / cellWidth).toFloat(), visibleColumns, pageState.value, maxIndex)
            val dest = (target * cellWidth).roundToInt()
            // With cellWidth 100, position 250 and target 3, dest is 300 and the 50px gap
            // animates; a gap of 1px or less counts as settled.
            if (abs(position - dest) <= 1) return
            animatingState.value = true
            dateState.value = true
            try {
                val changed = target != currentIndex.intValue
                val fwd = target > currentIndex.intValue
                currentIndex.intValue = target
                if (changed) ScheduleHaptics.performStepHaptic(haptic, hapticKey)
                scrollState.animateScrollTo(dest, animationSpec = scrollAnimationSpec)
                if (changed) onPageChanged(fwd)
            } catch (e: CancellationException) {
                // A cancelled animation, such as one displaced by a new drag, is swallowed;
                // ensureActive rethrows only if the owning scope itself was cancelled.
                scope.coroutineContext.ensureActive()
            } finally {
                animatingState.value = false
                dateState.value = false
            }
    }
}
