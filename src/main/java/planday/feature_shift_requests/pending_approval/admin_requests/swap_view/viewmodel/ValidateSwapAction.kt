/*
 * Wraps viewModel.validateSwap as a suspend function of Unit, doing no other work before or after
 * the call.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

internal class ValidateSwapAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) = viewModel.validateSwap()
}
