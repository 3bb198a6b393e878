/*
 * Repeats the confirm step recorded in lastUnsuccessfulConfirm by calling the matching view-model
 * method (validate, reject or accept) again.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class TryAgainClickedListener(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(it: Unit) {
        when (viewModel.lastUnsuccessfulConfirm) {
            AdminSwapRequestDetailsViewModel.LastUnsuccessfulConfirm.VALIDATE -> viewModel.validateSwap()
            AdminSwapRequestDetailsViewModel.LastUnsuccessfulConfirm.REJECT -> viewModel.rejectSwap()
            AdminSwapRequestDetailsViewModel.LastUnsuccessfulConfirm.ACCEPT -> viewModel.acceptSwap()
            // Nothing has failed yet, so there is nothing to repeat.
            null -> Unit
        }
    }
}
