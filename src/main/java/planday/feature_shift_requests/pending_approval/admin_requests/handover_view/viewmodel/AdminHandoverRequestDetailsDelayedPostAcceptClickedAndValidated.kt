package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

import kotlinx.coroutines.delay

internal suspend fun AdminHandoverRequestDetailsViewModel.delayedPostAcceptClickedAndValidated() {
    // Short pause before posting the validated accept event
    delay(100L)
    // Cancelling the coroutine during the 100 ms delay skips this post entirely.
    event.postValue(AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.AcceptClickedAndValidated)
}
