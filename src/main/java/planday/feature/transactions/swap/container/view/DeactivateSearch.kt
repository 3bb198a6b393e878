/*
 * Sets only isSearchActive to false. The typed input stays, and no new query goes to the search
 * use case.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class DeactivateSearch(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            isSearchActive = false,
        )
    }
}
