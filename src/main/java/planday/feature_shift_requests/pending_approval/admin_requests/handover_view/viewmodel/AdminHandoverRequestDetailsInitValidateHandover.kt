/*
 * Suspending extension that forwards directly to validateHandover on the same view model.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.validateHandoverOnInit() {
    validateHandover()
}
