/*
 * Restores the full department list, empties the search text and hides the no-results message, but
 * leaves search mode as it is.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

class ClearSearchAction(private val viewModel: SelectDepartmentsInScheduleViewModel): () -> Unit {
    override fun invoke() {
        viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
            departments = viewModel.departmentViewStates,
            searchInput = "",
            showNoSearchResult = false
        )
    }
}
