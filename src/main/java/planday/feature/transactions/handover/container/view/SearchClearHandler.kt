package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class SearchClearHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        // Clears text and re-runs the search with an empty query; isSearchActive is unchanged.
        viewModel.viewState.value = viewModel.viewState.value.copy(searchInput = "")
        viewModel.searchHandoverUseCase(query = "")
    }
}
