/*
 * Suspending extension that forwards directly to rejectHandover on this view model.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.rejectHandoverOnInit() {
    rejectHandover()
}
