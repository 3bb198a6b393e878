/*
 * Each call moves back exactly one step through the view model's go-back use case.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class GoBackAction(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.goBackUseCase.goBack(steps = 1)
    }
}
