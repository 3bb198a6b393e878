/*
 * Tracks how far a top bar has collapsed. Before the child scrolls, each vertical delta is added
 * to scrollOffset, clamped to the range from -maxCollapseOffset to 0. Nothing is consumed, so the
 * child still scrolls fully.
 */
package planday.feature.schedule.v2.view.components.topbar

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceIn

class CollapsingTopBarState {
    val maxCollapseOffset = mutableFloatStateOf(0f)
    val scrollOffset = mutableFloatStateOf(0f)

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val delta = available.y
            // With maxCollapseOffset 100, an offset of -90 and a delta of -30 clamp to -100, and
            // an offset of -10 and a delta of +30 clamp to 0.
            val newOffset = (scrollOffset.floatValue + delta).coerceIn(-maxCollapseOffset.floatValue, 0f)
            scrollOffset.floatValue = newOffset
            return Offset.Zero
        }
    }
}
