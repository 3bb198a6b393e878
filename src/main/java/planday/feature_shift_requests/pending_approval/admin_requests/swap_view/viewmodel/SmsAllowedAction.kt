/*
 * Changes only isAllowedToSendSms on a copy of the current view data, and does nothing before the
 * data has been set.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class SmsAllowedAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(isAllowed: Boolean) {
        val current = viewModel.dataLiveData.value
        if (current != null) {
            viewModel.dataLiveData.value = current.copy(isAllowedToSendSms = isAllowed)
        }
    }
}
