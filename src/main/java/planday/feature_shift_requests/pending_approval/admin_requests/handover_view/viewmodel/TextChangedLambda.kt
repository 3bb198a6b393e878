/*
 * Stores the typed reject message in the view data. The CharSequence is turned into a String, so
 * later edits to a mutable sequence that was passed in do not change the stored text.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal class TextChangedLambda(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (CharSequence) -> Unit {
    override suspend operator fun invoke(textChanged: CharSequence) {
        viewModel.dataLiveData
            .run {
                // Replaces only rejectHandoverMessageText. Text typed before any view data exists is
                // dropped.
                viewModel.dataLiveData.value
                    ?.run {
                        viewModel.dataLiveData.postValue(copy(rejectHandoverMessageText = textChanged.toString()))
                    }
            }
    }
}
