package planday.feature.schedule.breakseditor.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

// Scrolls to the top when breaks were added and keeps the stored count in step with the list.
internal suspend fun syncCount(
    items: List<*>,
    listState: LazyListState,
    countState: MutableIntState
) {
    // Growth means a break was added, e.g. 2 stored and 3 items scrolls to index 0, then stores 3.
    if (items.size > countState.intValue) {
        listState.scrollToItem(index = 0, scrollOffset = 0)
        countState.intValue = items.size
    }
    // Shrinking only stores the size, so a deletion never scrolls.
    if (items.size < countState.intValue) {
        countState.intValue = items.size
    }
}
