/*
 * Stores the accept-message choice by copying the current view data with sendAcceptMessage
 * changed, and skips the update while no data exists.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class SendAcceptMessageAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(isChecked: Boolean) {
        val current = viewModel.dataLiveData.value
        if (current != null) {
            viewModel.dataLiveData.value = current.copy(sendAcceptMessage = isChecked)
        }
    }
}
