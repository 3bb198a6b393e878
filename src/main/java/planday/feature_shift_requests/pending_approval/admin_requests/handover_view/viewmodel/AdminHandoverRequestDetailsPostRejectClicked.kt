/*
 * Posts the RejectClicked event through the view model's shared event holder for observers to
 * handle.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

internal suspend fun AdminHandoverRequestDetailsViewModel.postRejectClicked() {
    event.postValue(AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.RejectClicked)
}
