/*
 * Empties the search text in the view state and in the search use case, but leaves isSearchShowing
 * and isSearchActive as they were.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class CloseSearch(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            searchInput = "",
        )
        receiver.onTextChangesSearchSwapUseCase.input.setSearchQuery("")
    }
}
