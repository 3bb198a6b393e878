/*
 * Replaces the view state with a copy that disables the request-handover button and shows the
 * overlay, leaving every other field unchanged.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class HandoverButtonResetHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(isRequestHandoverButtonEnabled = false, isOverlayVisible = true)
    }
}
