/*
 * Starts search by setting the view model's searchActive flag and the view state's isSearchActive,
 * keeping the two in step.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class SearchActivateHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.searchActive = true
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(isSearchActive = true)
    }
}
