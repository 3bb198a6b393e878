/*
 * Jumps the pager straight to the page carried by the event, without a scroll animation.
 */
package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.pager.PagerState
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel.SwapTransactionViewModelEvents

internal suspend fun navigateViewPager(
    pagerState: PagerState,
    event: SwapTransactionViewModelEvents,
) {
    // The cast fails for any other event type. handleViewPagerEvent passes only
    // OnNavigateViewPager here.
    pagerState.scrollToPage(page = (event as SwapTransactionViewModelEvents.OnNavigateViewPager).page)
}
