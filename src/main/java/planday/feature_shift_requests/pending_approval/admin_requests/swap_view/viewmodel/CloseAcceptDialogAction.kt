/*
 * Posts the event that closes the accept confirmation alert dialog; the Unit argument is ignored,
 * and each invoke posts one event.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class CloseAcceptDialogAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) {
        viewModel.event.postValue(AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog)
    }
}
