/*
 * Ends the loading state and shows the confirmation dialog by copying the current view state with
 * just those two flags changed.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class HideLoadingHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(isConfirmationDialogVisible = true, isLoading = false)
    }
}
