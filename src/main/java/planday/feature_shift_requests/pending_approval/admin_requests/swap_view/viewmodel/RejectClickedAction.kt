/*
 * Posts RejectClicked to viewModel.event; it only signals the click and does not call rejectSwap,
 * which RejectSwapAction does.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class RejectClickedAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) =
        viewModel.event.postValue(AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.RejectClicked)
}
