/*
 * Emits the generic internet connection error event when a shift-request cancellation fails.
 */
package planday.feature.feature_shifts.viewmodel

private suspend fun ShiftDetailsViewModel.emitCancelRequestConnectionError() {
    events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnInternetConnectionError)
}
