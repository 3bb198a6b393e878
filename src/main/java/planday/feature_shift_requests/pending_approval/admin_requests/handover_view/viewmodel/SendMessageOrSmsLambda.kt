/*
 * Handles the send action. When both SMS and message are allowed, it posts an event so the user
 * can pick a channel; otherwise it sends directly.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.SendMessageOrSmsClicked

internal class SendMessageOrSmsLambda(
    private val canSendSms: Boolean,
    private val canSendMessage: Boolean,
    private val viewModel: AdminHandoverRequestDetailsViewModel
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(p1: Unit) {
        if (canSendSms && canSendMessage) {
            viewModel.event.postValue(SendMessageOrSmsClicked)
        } else {
            // With canSendSms false this takes the message path, also when neither flag is set.
            viewModel.sendMessageOrSms(canSendSms)
        }
    }
}
