/*
 * Observes scroll activity, the animation flag and the scroll position together, and feeds each
 * distinct combination to a PageSettleCollector that snaps the timeline to a page.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope

internal class PageSettleTracker(
    private val cellWidth: Float,
    private val scrollState: ScrollState,
    private val animatingState: MutableState<Boolean>,
    private val visibleColumns: Int,
    private val pageState: MutableState<Int>,
    private val maxIndex: Int,
    private val haptic: HapticFeedback,
    private val hapticKey: Int,
    private val onPageChanged: (Boolean) -> Unit,
    private val dateState: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
) {
    suspend fun track(scope: CoroutineScope) {
        // A zero or negative cell width would make the position-to-index division meaningless, so
        // nothing is tracked until a real width exists.
        if (cellWidth <= 0f) return
        // Including scrollState.value means every pixel of movement re-emits, not only the start
        // and stop of a scroll.
        snapshotFlow { Triple(scrollState.isScrollInProgress, animatingState.value, scrollState.value) }
            .collect(
                PageSettleCollector(
                    scrollState, cellWidth, visibleColumns, pageState, maxIndex, haptic, hapticKey,
                    onPageChanged, scope, animatingState, dateState, currentIndex,
                )
            )
    }
}
