/*
 * Empties the search box in the view state and sends an empty query to the search use case, so
 * both stay in step.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class SearchClearHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(searchInput = "")
        viewModel.onTextChangesSearchHandoverUseCase.input.setSearchQuery("")
    }
}
