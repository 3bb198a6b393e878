/*
 * Routes view model events to the pager. OnNavigateViewPager starts a coroutine in the receiving
 * scope to scroll the pager.
 */
package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel.SwapTransactionViewModelEvents

internal fun CoroutineScope.handleViewPagerEvent(
    event: SwapTransactionViewModelEvents,
    pagerState: PagerState,
) {
    when (event) {
        is SwapTransactionViewModelEvents.OnNavigateViewPager -> {
            // Launching lets this non-suspending function return before the scroll has finished.
            launch { navigateViewPager(pagerState, event) }
        }
    }
}
