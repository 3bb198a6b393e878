package planday.feature.transactions.swap.container.viewmodel

/**
 * No field has a default, so every field must be set on creation; use copy() to change one.
 */
data class SwapTransactionViewState(
    val shiftId: Long,
    val isColleagueListNextEnabled: Boolean,
    val isShiftListNextEnabled: Boolean,
    val isOverviewActionEnabled: Boolean,
    val searchInput: String,
    val currentScreen: SwapTransactionScreen,
    val isSearchShowing: Boolean,
    val isSearchActive: Boolean,
    val isNavigationBarLoading: Boolean
)
