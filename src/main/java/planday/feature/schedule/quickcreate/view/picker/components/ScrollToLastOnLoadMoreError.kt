/*
 * When a load-more error flag is set, scrolls the list so its last item is at the top of the
 * viewport.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.foundation.lazy.LazyListState

import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState

private suspend fun scrollToLastOnLoadMoreError(
    viewState: EmployeeSelectorViewState,
    listState: LazyListState,
) {
    if (viewState.showMoreItemLoadingError || viewState.showMoreItemLoadingConnectionError) {
        val errorItemIndex = listState.layoutInfo.totalItemsCount - 1
        // An empty list gives totalItemsCount 0 and so an index of -1, and no scroll is attempted.
        if (errorItemIndex >= 0) {
            listState.scrollToItem(errorItemIndex, 0)
        }
    }
}
