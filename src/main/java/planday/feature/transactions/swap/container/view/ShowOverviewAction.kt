/*
 * Re-enables the overview action and clears the navigation bar loading flag, which reverses the
 * two flags that RequestSwapClicked sets.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class ShowOverviewAction(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            isOverviewActionEnabled = true,
            isNavigationBarLoading = false,
        )
    }
}
