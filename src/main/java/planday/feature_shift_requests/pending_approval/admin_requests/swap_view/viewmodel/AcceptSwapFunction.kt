package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

/**
 * Exposes the view model's swap acceptance as a callable suspend function object.
 */
internal class AcceptSwapFunction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
) {
    // Resumes the accept flow of the view model.
    suspend operator fun invoke() = viewModel.acceptSwap()
}
