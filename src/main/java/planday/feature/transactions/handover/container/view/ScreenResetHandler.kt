/*
 * Resets the search screen: clears the input, hides the overlay and ends search in both the view
 * state and the view model's searchActive flag.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class ScreenResetHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(searchInput = "", isOverlayVisible = false, isSearchActive = false)
        viewModel.searchActive = false
    }
}
