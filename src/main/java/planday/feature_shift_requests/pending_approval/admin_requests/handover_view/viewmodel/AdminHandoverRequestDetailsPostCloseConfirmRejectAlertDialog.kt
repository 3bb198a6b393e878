/*
 * Posts the CloseConfirmRejectAlertDialog event through the view model's shared event holder for
 * its observers to react to.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.postCloseConfirmRejectAlertDialog() {
    event.postValue(AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog)
}
