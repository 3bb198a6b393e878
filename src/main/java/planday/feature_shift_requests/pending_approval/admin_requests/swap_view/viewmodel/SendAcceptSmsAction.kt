/*
 * Stores the accept-SMS choice by copying the current view data with sendAcceptSms changed, and
 * does nothing while the data is null.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class SendAcceptSmsAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(isChecked: Boolean) {
        val current = viewModel.dataLiveData.value
        if (current != null) {
            viewModel.dataLiveData.value = current.copy(sendAcceptSms = isChecked)
        }
    }
}
