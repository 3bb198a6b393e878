/*
 * Watches a LazyListState for the end of the list and passes each change to LoadMoreCollector,
 * which decides whether to load another page.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel

import unnamed.ListEndReachedQuery

private suspend fun loadMoreOnScroll(
    listState: LazyListState,
    viewState: EmployeeSelectorViewState,
    viewModel: EmployeeSelectorViewModel,
) {
    // snapshotFlow re-runs the query whenever the snapshot state it reads changes;
    // distinctUntilChanged drops repeats, so scrolling near the end sends true once.
    snapshotFlow(ListEndReachedQuery(listState))
        .distinctUntilChanged()
        .collect(LoadMoreCollector(viewState, viewModel))
}
