package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class RejectMessageTextChangedAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(text: CharSequence) {
        val current = viewModel.dataLiveData.value
        // Skips the update while no data has been set; otherwise only the reject message text changes.
        if (current != null) {
            viewModel.dataLiveData.value = current.copy(rejectSwapMessageText = text.toString())
        }
    }
}
