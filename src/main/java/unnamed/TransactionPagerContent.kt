/*
 * Chooses which screen to compose for one pager page of a handover or swap transaction by
 * comparing the page index against the position of each screen enum entry. The untyped viewState
 * is cast to the flow's state type and supplies only the shift id to the list screens. The three
 * callbacks are routed as follows: onPrimaryClick becomes onUIActionReceived, onSecondaryClick
 * becomes onColleagueSelected, and onOverviewClick becomes navigateToUrl on the overview screen. A
 * page index that matches no known position composes nothing.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.handover.colleagues.view.HandoverColleaguesList
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionScreen
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.feature.transactions.handover.overview.view.HandoverOverviewScreen
import planday.feature.transactions.swap.colleagues.view.SwapTransactionColleaguesList
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionScreen
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.feature.transactions.swap.overview.view.SwapTransactionOverview
import planday.feature.transactions.swap.shifts.view.SwapTransactionShiftList

// Pager page of a transaction flow; variant 0 is a handover, anything else a swap.
class TransactionPagerContent(
    val viewState: Any,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val coroutineScope: CoroutineScope,
    val onOverviewClick: () -> Unit,
    val variant: Int,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // variant 0 needs a HandoverTransactionViewState and any other value needs a
        // SwapTransactionViewState; a mismatch throws ClassCastException at the cast.
        when (variant) {
            0 -> {
                val handoverState = viewState as HandoverTransactionViewState
                // Branch conditions are enum positions, not constants, so they are checked in
                // order and the first equal position wins.
                when (page) {
                    HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST.position -> {
                        HandoverColleaguesList(
                            handoverTransactionShiftId = handoverState.shiftId,
                            onUIActionReceived = onPrimaryClick,
                            onColleagueSelected = onSecondaryClick,
                        )
                    }

                    // The overview receives no shift id, only the snackbar host, the scope and the
                    // navigation callback.
                    HandoverTransactionScreen.HANDOVER_OVERVIEW.position -> {
                        HandoverOverviewScreen(
                            snackbarHostState = snackbarHostState,
                            coroutineScope = coroutineScope,
                            navigateToUrl = onOverviewClick,
                        )
                    }
                }
            }

            else -> {
                val swapState = viewState as SwapTransactionViewState
                val currentPage = page
                // The checks run in the order colleague list, shift list, overview; a page equal
                // to none of the three falls through without composing anything.
                if (currentPage != SwapTransactionScreen.SWAP_COLLEAGUE_LIST.position) {
                    if (currentPage != SwapTransactionScreen.SWAP_SHIFT_LIST.position) {
                        if (currentPage == SwapTransactionScreen.SWAP_OVERVIEW.position) {
                            SwapTransactionOverview(
                                snackbarHostState = snackbarHostState,
                                coroutineScope = coroutineScope,
                                navigateToUrl = onOverviewClick,
                            )
                        }
                    } else {
                        // Unlike the colleague list, the shift list gets only the primary
                        // callback.
                        SwapTransactionShiftList(
                            swapTransactionShiftId = swapState.shiftId,
                            onUIActionReceived = onPrimaryClick,
                        )
                    }
                } else {
                    SwapTransactionColleaguesList(
                        swapTransactionShiftId = swapState.shiftId,
                        onUIActionReceived = onPrimaryClick,
                        onColleagueSelected = onSecondaryClick,
                    )
                }
            }
        }
    }
}
