/*
 * Holds the whole screen state for the handover colleague list. copyState returns a new instance
 * in which each omitted argument keeps the current value. The companion extension rewrites the
 * selection flags across a list of rows.
 */
package planday.feature.transactions.handover.colleagues.viewmodel

data class HandoverTransactionColleagueListViewState(
    val isLoading: Boolean,
    val isSearchNoResults: Boolean,
    val isFullScreenError: Boolean,
    val isFullScreenNetworkError: Boolean,
    val isEmptyScreen: Boolean,
    val showColleagueList: Boolean,
    val listOfColleagues: List<HandoverColleagueViewState>,
) {

    fun copyState(
        listOfColleagues: List<HandoverColleagueViewState> = this.listOfColleagues,
        isLoading: Boolean = this.isLoading,
        isSearchNoResults: Boolean = this.isSearchNoResults,
        isFullScreenError: Boolean = this.isFullScreenError,
        isFullScreenNetworkError: Boolean = this.isFullScreenNetworkError,
        isEmptyScreen: Boolean = this.isEmptyScreen,
        showColleagueList: Boolean = this.showColleagueList,
    ): HandoverTransactionColleagueListViewState {
        return HandoverTransactionColleagueListViewState(
            listOfColleagues = listOfColleagues,
            isLoading = isLoading,
            isSearchNoResults = isSearchNoResults,
            isFullScreenError = isFullScreenError,
            isFullScreenNetworkError = isFullScreenNetworkError,
            isEmptyScreen = isEmptyScreen,
            showColleagueList = showColleagueList
        )
    }

    companion object {
        // Selects the colleague with the given id and clears any other selection.
        fun List<HandoverColleagueViewState>.markSelectedColleague(selectedEmployeeId: Long): List<HandoverColleagueViewState> {
            // Example: with rows 1 (selected) and 2, selecting 2 gives 1 unselected and 2
            // selected; an id not in the list clears every selection.
            return map { colleague ->
                when {
                    colleague.id == selectedEmployeeId -> colleague.copy(isSelected = true)
                    colleague.isSelected -> colleague.copy(isSelected = false)
                    else -> colleague
                }
            }
        }
    }
}
