/*
 * Leaves search mode by copying the current state with only the search flag cleared, so the
 * filtered list and the text remain.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

class CloseSearchAction(private val viewModel: SelectDepartmentsInScheduleViewModel): () -> Unit {

    override fun invoke() {
        viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
            isSearchActive = false
        )
    }

}
