/*
 * Repeats the last handover action that did not succeed, picking accept, reject or validate from
 * the view model's lastUnsuccessfulConfirm and calling the matching view model method.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel.LastUnsuccessfulConfirm.ACCEPT
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel.LastUnsuccessfulConfirm.REJECT
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel.LastUnsuccessfulConfirm.VALIDATE

internal class TryAgainClickedListener(private val viewModel: AdminHandoverRequestDetailsViewModel) :
    suspend (Unit) -> Unit {
    override suspend operator fun invoke(p1: Unit) {
        // lastUnsuccessfulConfirm is read on each click, not captured at construction, so the
        // retried action follows whatever value it holds at that moment.
        when (viewModel.lastUnsuccessfulConfirm) {
            ACCEPT -> viewModel.acceptHandover()
            REJECT -> viewModel.rejectHandover()
            VALIDATE -> viewModel.validateHandover()
            // Nothing has failed yet, so there is nothing to repeat.
            null -> Unit
        }
    }
}
