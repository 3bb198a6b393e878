/*
 * Sets whether sending an SMS is allowed by posting a copy of the view data with only
 * isAllowedToSendSms changed; nothing happens while no view data exists.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal class SmsAllowedLambda(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(isAllowed: Boolean) {
        viewModel.dataLiveData
            .run {
                viewModel.dataLiveData.value
                    ?.run {
                        viewModel.dataLiveData.postValue(copy(isAllowedToSendSms = isAllowed))
                    }
            }
    }
}
