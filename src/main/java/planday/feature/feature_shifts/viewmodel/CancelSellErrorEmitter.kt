package planday.feature.feature_shifts.viewmodel

/**
 * Emitted for any cancel-sale failure not caused by missing connectivity.
 */
internal suspend fun ShiftDetailsViewModel.cancelSellErrorEmitter() {
    events.sharedFlow.emit(
        ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnCancelSaleError,
    )
}
