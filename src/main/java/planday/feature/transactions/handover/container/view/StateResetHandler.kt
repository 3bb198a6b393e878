/*
 * Ends search in the view state and in the view model's searchActive flag; unlike
 * ScreenResetHandler, it leaves the overlay alone.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class StateResetHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        // Only closes search; searchInput keeps its value.
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(isSearchActive = false)
        viewModel.searchActive = false
    }
}
