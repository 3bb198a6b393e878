/*
 * Suspending function object that jumps the held list to its first item.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollListToTopEffect(val listState: LazyListState) : suspend () -> Unit {
    override suspend fun invoke() {
        listState.scrollToItem(0)
    }
}
