/*
 * Sets the accept flag by posting a copy of the view data with only isAcceptFlagSet changed;
 * nothing is posted while the live data is still empty.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal class SendAcceptFlagLambda(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(isSet: Boolean) {
        viewModel.dataLiveData
            .run {
                viewModel.dataLiveData.value
                    ?.run {
                        viewModel.dataLiveData.postValue(copy(isAcceptFlagSet = isSet))
                    }
            }
    }
}
