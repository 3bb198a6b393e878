/*
 * Emits the cancel-request error event to the view model's events stream.
 */
package planday.feature.feature_shifts.viewmodel

internal suspend fun ShiftDetailsViewModel.cancelRequestShiftErrorEmitter() {
    events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnCancelRequestShiftError)
}
