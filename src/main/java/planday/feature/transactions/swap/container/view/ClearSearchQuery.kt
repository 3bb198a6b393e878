/*
 * Resets search fully. It empties the shown input, hides and deactivates the search field, then
 * sends an empty query to the search use case.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class ClearSearchQuery(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            searchInput = "",
            isSearchShowing = false,
            isSearchActive = false,
        )
        receiver.onTextChangesSearchSwapUseCase.input.setSearchQuery("")
    }
}
