/*
 * While more items are loading, scrolls the list to its last item with no offset.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.foundation.lazy.LazyListState

import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState

private suspend fun scrollToLastOnLoadingMore(
    viewState: EmployeeSelectorViewState,
    listState: LazyListState
) {
    if (viewState.showMoreItemsLoading) {
        val loadingItemIndex = listState.layoutInfo.totalItemsCount - 1
        // Skips the scroll on an empty list, where the index would be -1.
        if (loadingItemIndex >= 0) {
            listState.scrollToItem(loadingItemIndex, 0)
        }
    }
}
