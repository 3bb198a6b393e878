/*
 * A () -> Unit that, on each call, passes 1 to the view model's goBackUseCase.goBack.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class GoBackAction(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.goBackUseCase.goBack(1)
    }
}
