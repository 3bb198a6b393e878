/*
 * Emits the internet connection error event; cancelSellCoroutine calls it on UnknownHostException.
 */
package planday.feature.feature_shifts.viewmodel

internal suspend fun ShiftDetailsViewModel.cancelSellInternetConnectionErrorRetry() {
    events.emit(
        ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnInternetConnectionError,
    )
}
