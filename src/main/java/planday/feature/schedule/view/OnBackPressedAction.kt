/*
 * Handles back: during search it resets the list and text and then closes search, and otherwise it
 * asks the go-back use case to navigate.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

class OnBackPressedAction(private val viewModel: SelectDepartmentsInScheduleViewModel): () -> Unit {

    override fun invoke() {
        // While searching, back leaves search mode instead of navigating back
        if (viewModel.viewStateHolder.state.value.isSearchActive) {
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                departments = viewModel.departmentViewStates,
                searchInput = "",
                showNoSearchResult = false
            )

            // This second write copies the state just written above, so the reset fields survive
            // and only the search flag is cleared.
            viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                isSearchActive = false
            )
        } else {
            viewModel.goBackUseCase.goBack(1)
        }
    }
}
