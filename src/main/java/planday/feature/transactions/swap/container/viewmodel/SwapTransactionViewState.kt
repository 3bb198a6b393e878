/*
 * Holds the swap screen's state: the current step, each step's forward-button flag, the search
 * bar's text and visibility, and the bottom bar's loading flag.
 */
package planday.feature.transactions.swap.container.viewmodel

/**
 * Only shiftId has no default. A new state starts on the colleague list with all forward buttons
 * disabled and search shown but inactive.
 */
data class SwapTransactionViewState(
    val shiftId: Long,
    val isColleagueListNextEnabled: Boolean = false,
    val isShiftListNextEnabled: Boolean = false,
    val isOverviewActionEnabled: Boolean = false,
    val searchInput: String = "",
    val currentScreen: SwapTransactionScreen = SwapTransactionScreen.SWAP_COLLEAGUE_LIST,
    val isSearchShowing: Boolean = true,
    val isSearchActive: Boolean = false,
    val isNavigationBarLoading: Boolean = false
)
