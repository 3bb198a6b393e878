/*
 * Holds the colleague list step's screen flags and its rows, and provides an extension that marks
 * one row as selected.
 */
package planday.feature.transactions.swap.container.viewmodel

/**
 * By default the list is shown, nothing is loading, no error is set and the list is empty.
 */
data class SwapTransactionColleagueListViewState(
    val isLoading: Boolean = false,
    val isSearchNoResults: Boolean = false,
    val isFullScreenError: Boolean = false,
    val isFullScreenNetworkError: Boolean = false,
    val isEmptyScreen: Boolean = false,
    val showColleagueList: Boolean = true,
    val listOfColleagues: List<TransactionColleagueViewState> = emptyList()
) {
    companion object {
        // Selects the colleague with the given id and deselects any other selected colleague
        fun List<TransactionColleagueViewState>.markSelectedColleague(
            selectedColleagueId: Long
        ): ArrayList<TransactionColleagueViewState> {
            // A row is copied only when its flag changes. For ids 1 (selected), 2 and 3, selecting
            // 3 copies row 1 as unselected, keeps row 2 as the same object and copies row 3 as
            // selected. An id not in the list leaves no row selected.
            return mapTo(ArrayList(size)) { colleague ->
                when {
                    colleague.id == selectedColleagueId -> colleague.copy(isSelected = true)
                    colleague.isSelected -> colleague.copy(isSelected = false)
                    else -> colleague
                }
            }
        }
    }
}
