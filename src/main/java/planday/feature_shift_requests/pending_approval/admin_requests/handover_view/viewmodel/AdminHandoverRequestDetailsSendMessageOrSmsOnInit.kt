/*
 * Suspending wrapper that calls sendMessageOrSms with its argument fixed to false.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.sendMessageOrSmsOnInit() {
    sendMessageOrSms(false)
}
