/*
 * Chooses how to follow up on a decision: when both flags are true it posts an event asking for a
 * message or SMS, otherwise it calls sendSmsOrMessage directly.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class AcceptedNotifyAction(
    private val viewModel: AdminSwapRequestDetailsViewModel,
    private val accepted: Boolean,
    private val notifyByMessage: Boolean
) : suspend (Unit) -> Unit {

    /**
     * Example: accepted=true and notifyByMessage=false skip the event and call
     * sendSmsOrMessage(true); accepted=false always calls sendSmsOrMessage(false).
     */
    override suspend operator fun invoke(unit: Unit) = if (accepted && notifyByMessage) {
        viewModel.event.postValue(AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.SendMessageOrSmsClicked)
    } else {
        viewModel.sendSmsOrMessage(accepted)
    }
}
