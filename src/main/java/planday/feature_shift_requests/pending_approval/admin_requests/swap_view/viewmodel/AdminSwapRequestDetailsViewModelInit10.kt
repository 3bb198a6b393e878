package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class AdminSwapRequestDetailsViewModelInit10(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    suspend operator fun invoke(it: CharSequence) {
        val data = viewModel.getDataLiveData()
        val current = viewModel.getDataLiveData().value
        // Skips the update while no data has been set; otherwise only the type text changes.
        if (current != null) {
            data.value = current.copy(timeSheetTypeText = it.toString())
        }
    }
}
