/*
 * Wraps viewModel.acceptSwap as a suspend function of Unit, so callers can invoke it like the
 * other actions.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class AcceptSwapAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) = viewModel.acceptSwap()
}
