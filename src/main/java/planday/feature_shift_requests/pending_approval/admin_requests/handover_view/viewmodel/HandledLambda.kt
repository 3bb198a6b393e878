/*
 * Marks the view data as handled or not by posting a copy with only isHandled changed; nothing is
 * posted while no view data exists yet.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal class HandledLambda(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (Boolean) -> Unit {
    override suspend operator fun invoke(handled: Boolean) {
        viewModel.dataLiveData
            .run {
                viewModel.dataLiveData.value
                    ?.run {
                        viewModel.dataLiveData.postValue(copy(isHandled = handled))
                    }
            }
    }
}
