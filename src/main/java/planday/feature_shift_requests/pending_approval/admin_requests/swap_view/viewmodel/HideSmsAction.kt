/*
 * Always calls sendSmsOrMessage with false, the same call AcceptedNotifyAction makes when the swap
 * was not accepted.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class HideSmsAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) = viewModel.sendSmsOrMessage(false)
}
