/*
 * Changes only isAllowedToSendMessage on a copy of the current view data, and does nothing until
 * that data has been initialised.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class MessageAllowedAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(isAllowed: Boolean) {
        val current = viewModel.dataLiveData.value
        if (current != null) {
            viewModel.dataLiveData.value = current.copy(isAllowedToSendMessage = isAllowed)
        }
    }
}
