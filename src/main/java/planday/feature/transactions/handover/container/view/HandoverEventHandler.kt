/*
 * Routes view-model events to the pager: a NavigateToPage event starts a coroutine in the given
 * scope that animates the pager to the event's page.
 */
package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel.HandoverTransactionViewModelEvents

internal class HandoverEventHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (HandoverTransactionViewModelEvents) -> Unit {
    override fun invoke(event: HandoverTransactionViewModelEvents) {
        when (event) {
            is HandoverTransactionViewModelEvents.NavigateToPage ->
                scope.launch {
                    // A launch is needed because the page animation suspends while invoke does
                    // not; the scope's lifetime bounds the animation.
                    PageNavigator(pagerState, event).invoke()
                }
        }
    }
}
