/*
 * Reports a failed handover cancellation as the generic internet connection error event.
 */
package planday.feature.feature_shifts.viewmodel

private suspend fun ShiftDetailsViewModel.emitCancelHandoverConnectionError() {
    events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnInternetConnectionError)
}
