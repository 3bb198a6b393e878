/*
 * Emits the cancel-sale error event so the screen can report the failure.
 */
package planday.feature.feature_shifts.viewmodel

internal suspend fun ShiftDetailsViewModel.cancelSellErrorEmitter() {
    events.emit(
        ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnCancelSaleError,
    )
}
