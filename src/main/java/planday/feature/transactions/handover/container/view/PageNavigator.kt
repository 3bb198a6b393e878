/*
 * Animates the given pager to the page carried by one NavigateToPage event; invoke suspends until
 * the scroll animation finishes or is cancelled.
 */
package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.pager.PagerState
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel.HandoverTransactionViewModelEvents

internal class PageNavigator(
    private val pagerState: PagerState,
    private val event: HandoverTransactionViewModelEvents.NavigateToPage
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(event.page)
    }
}
