/*
 * Holds everything the swap shift list screen renders: which full-screen state applies, the
 * colleague whose shifts are shown and the shifts themselves, all defaulting to an idle, empty
 * screen.
 */
package planday.feature.transactions.swap.shifts.viewmodel

import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState

data class SwapTransactionShiftListViewState(
    val isLoading: Boolean = false,
    val isSearchNoResults: Boolean = false,
    val isFullScreenError: Boolean = false,
    val isFullScreenNetworkError: Boolean = false,
    val isEmptyScreen: Boolean = false,
    val showShiftList: Boolean = false,
    val selectedColleague: TransactionColleagueViewState = TransactionColleagueViewState(),
    val listOfShifts: List<TransactionShiftViewState> = emptyList(),
)
