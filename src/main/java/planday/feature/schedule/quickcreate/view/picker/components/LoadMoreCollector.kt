/*
 * Turns "end of list reached" signals into requests for more employees, but only when the view
 * state allows another load.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import kotlinx.coroutines.flow.FlowCollector

import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel

internal class LoadMoreCollector(
    private val viewState: EmployeeSelectorViewState,
    private val viewModel: EmployeeSelectorViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Acts only on true while canLoadMore is set and no load-more spinner or error is showing.
        // For example, after a connection error, reaching the end does nothing until that flag
        // clears.
        if (value &&
            viewState.canLoadMore &&
            !(viewState.showMoreItemsLoading ||
                viewState.showMoreItemLoadingError ||
                viewState.showMoreItemLoadingConnectionError)
        ) {
            viewModel.loadEmployees(refresh = true)
        }
    }
}
