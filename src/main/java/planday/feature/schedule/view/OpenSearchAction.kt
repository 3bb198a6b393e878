/*
 * Turns on search mode by copying the current state with the search flag set; the list and text
 * are left untouched.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

class OpenSearchAction(private val viewModel: SelectDepartmentsInScheduleViewModel): () -> Unit {

    override fun invoke() {
        viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
            isSearchActive = true
        )
    }
}
