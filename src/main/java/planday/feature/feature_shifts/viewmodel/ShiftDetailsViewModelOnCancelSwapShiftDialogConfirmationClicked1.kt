/*
 * Cancels the shift's swap request. On success it hides the dialog, stops loading and rebuilds the
 * transaction, swap, handover and status fields from the response. On failure it only hides the
 * dialog and emits a swap-cancel error event.
 */
package planday.feature.feature_shifts.viewmodel

private suspend fun ShiftDetailsViewModel.confirmCancelSwapRequest() {
    runCatching {
        cancelSwapRequestUseCase.cancelSwapRequest(shiftId)
    }.onSuccess {
        isScreenDataEventRegistered = true
        val transaction = it.toShiftTransactionEntity()
        val shiftStatus = it.toShiftStatusEntity()
        // The same transaction types fill both transactionStates and availableActions.
        _state.value = _state.value.copy(
            isCancelSwapDialogVisible = false
        ).copy(
            isLoading = false
        ).copy(
            transactionStates = transaction.transactionTypes,
            availableActions = transaction.transactionTypes,
            swapEmployeeFullName = transaction.swapShiftDetails?.employeeName
        ).copy(
            handoverShiftDetails = transaction.handoverShiftDetails,
            swapShiftDetails = transaction.swapShiftDetails,
            shiftStatus = shiftStatus
        )
    }.onFailure {
        // isLoading is left as it was, because only the dialog flag changes.
        _state.value = _state.value.copy(
            isCancelSwapDialogVisible = false
        )
        events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnCancelSwapError)
    }
}
