/*
 * Holds the immutable UI state of the handover container, which the view model replaces through
 * copy. The defaulted fields start on the colleague list with Next, the overlay and the
 * confirmation dialog off.
 */
package planday.feature.transactions.handover.container.viewmodel

data class HandoverTransactionViewState(
    val shiftId: Long,
    val isColleagueListNextEnabled: Boolean = false,
    val isRequestHandoverButtonEnabled: Boolean,
    val isLoading: Boolean,
    val searchInput: String,
    val currentScreen: HandoverTransactionScreen = HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST,
    val isSearchShowing: Boolean,
    val isSearchActive: Boolean,
    val isOverlayVisible: Boolean = false,
    val isConfirmationDialogVisible: Boolean = false,
)
