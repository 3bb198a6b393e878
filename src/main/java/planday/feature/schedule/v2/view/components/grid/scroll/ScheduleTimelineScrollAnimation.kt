/*
 * When speed is positive, stores targetIndex in the shared index state and then jumps the scroll
 * state to scrollValue without animation. A zero or negative speed does nothing.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

private class ScheduleTimelineScrollAnimation(
    private val speed: Float,
    private val targetIndex: Int,
    private val scrollState: ScrollState,
    private val scrollValue: Int,
    private val indexState: MutableIntState,
) {
    suspend operator fun invoke() {
        if (speed <= 0f) return

        indexState.intValue = targetIndex

        scrollState.scrollTo(scrollValue)
    }
}
