/*
 * Cancels the shift's handover request. On success it closes the dialog, stops loading and
 * rebuilds the transaction, swap, handover and status fields from the response. On failure it only
 * closes the dialog and emits a handover-cancel error event.
 */
package planday.feature.feature_shifts.viewmodel

private suspend fun ShiftDetailsViewModel.confirmCancelHandoverRequest() {
    runCatching {
        cancelHandoverRequestUseCase.cancelHandoverRequest(shiftId)
    }.onSuccess {
        isScreenDataEventRegistered = true
        val transaction = it.toShiftTransactionEntity()
        val shiftStatus = it.toShiftStatusEntity()
        // The same transaction types fill both transactionStates and availableActions.
        _state.value = _state.value.copy(
            cancelHandoverDialogState = null
        ).copy(
            isLoading = false
        ).copy(
            transactionStates = transaction.transactionTypes,
            availableActions = transaction.transactionTypes,
            swapEmployeeFullName = transaction.swapShiftDetails?.employeeName,
        ).copy(
            swapShiftDetails = transaction.swapShiftDetails,
            handoverShiftDetails = transaction.handoverShiftDetails,
            shiftStatus = shiftStatus,
        )
    }.onFailure {
        // isLoading is left as it was, because only the dialog is cleared.
        _state.value = _state.value.copy(
            cancelHandoverDialogState = null
        )
        events.emit(ShiftDetailsViewModel.ShiftDetailsViewModelEvents.OnCancelHandoverError)
    }
}
