/*
 * Posts the CloseConfirmAcceptAlertDialog event through the view model's shared event holder for
 * its observers to react to.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.postCloseConfirmAcceptAlertDialog() {
    event.postValue(AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog)
}
