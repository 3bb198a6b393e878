/*
 * Watches whether the timeline is being scrolled or animated, and hands each change of that
 * combined flag to a PageIndexCollector, which reports the settled date.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.time.LocalDate

internal class PageIndexTracker(
    private val scrollState: ScrollState,
    private val animatingState: MutableState<Boolean>,
    private val pageIndex: Int,
    private val dates: List<LocalDate>,
    private val onDateChanged: (LocalDate) -> Unit,
    private val currentIndex: MutableIntState,
) {
    suspend fun track() {
        // snapshotFlow drops repeated values, so only busy/idle transitions reach the collector;
        // collection runs until the calling coroutine is cancelled.
        snapshotFlow { scrollState.isScrollInProgress || animatingState.value }
            .collect(PageIndexCollector(pageIndex, dates, onDateChanged, currentIndex))
    }
}
