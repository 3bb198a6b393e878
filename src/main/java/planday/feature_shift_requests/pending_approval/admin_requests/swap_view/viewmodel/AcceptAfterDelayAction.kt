/*
 * Suspends briefly, then posts AcceptClickedAndValidated to viewModel.event; the scope argument is
 * not used.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AcceptAfterDelayAction(
    private val viewModel: AdminSwapRequestDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The coroutine can be cancelled during this 100 ms wait, and then the event is never
        // posted.
        delay(100)
        viewModel.event.postValue(AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.AcceptClickedAndValidated)
    }
}
