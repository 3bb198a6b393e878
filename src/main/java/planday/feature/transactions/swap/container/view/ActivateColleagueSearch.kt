/*
 * Marks colleague search as active in two places: the view model's own colleagueSearchActive flag
 * and the isSearchActive field of the published view state.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class ActivateColleagueSearch(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.colleagueSearchActive = true
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            isSearchActive = true,
        )
    }
}
