/*
 * Suspending extension that forwards straight to this view model's acceptHandover.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.acceptHandoverOnInit() {
    acceptHandover()
}
