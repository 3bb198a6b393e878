/*
 * Mirrors each search text change into the view state and pushes the same text to the search use
 * case as the new query.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

// Input is only taken over while the search is active.
internal class SearchInputChanged(private val receiver: SwapTransactionViewModel) : (String) -> Unit {
    override fun invoke(searchInput: String) {
        if (receiver.viewState.state.value.isSearchActive) {
            receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
                searchInput = searchInput,
            )
            // Both updates carry the same string, so the shown input and the query stay equal.
            receiver.onTextChangesSearchSwapUseCase.input.setSearchQuery(searchInput)
        }
    }
}
