/*
 * Emits the shared internet connection error event for a failed cancel-sale call.
 */
package planday.feature.feature_shifts.viewmodel

internal suspend fun ShiftDetailsViewModel.cancelSellInternetConnectionErrorEmitter() {
    events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnInternetConnectionError)
}
