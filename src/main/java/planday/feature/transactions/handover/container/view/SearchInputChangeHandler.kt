/*
 * Applies typed search text to the view state and to the search use case's query.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class SearchInputChangeHandler(
    private val viewModel: HandoverShiftViewModel
) : (String) -> Unit {
    override fun invoke(searchInput: String) {
        // Text typed while search is not active is dropped, so neither the shown input nor the
        // query changes.
        if (viewModel.viewState.state.value.isSearchActive) {
            viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(searchInput = searchInput)
            viewModel.onTextChangesSearchHandoverUseCase.input.setSearchQuery(searchInput)
        }
    }
}
