/*
 * Cancels the pending request on the current shift through the use case and folds the returned
 * transaction and status back into the view state. On failure it clears the cancel spinner and
 * emits an error event chosen by exception type.
 */
package planday.feature.feature_shifts.viewmodel

import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch

internal suspend fun ShiftDetailsViewModel.cancelRequestShiftCoroutine() {
    val state = viewState

    // Any exception the use case throws becomes a failure result instead of propagating to the
    // caller.
    runCatching { cancelRequestShiftTransactionUseCase.execute(shiftId) }
        .onSuccess { result ->
            isInitialized = true

            val shiftTransactionEntity = result.toShiftTransactionEntity()
            val shiftStatus = result.toShiftStatusEntity()

            // Both loading flags are cleared, then the new transaction types rebuild the
            // transaction states and the available actions.
            state +=
                state.state.value
                    .copy(isCancelRequestLoading = false)
                    .copy(isLoading = false)
                    .withTransactionStates(shiftTransactionEntity.transactionTypes)
                    .withAvailableActions(shiftTransactionEntity.transactionTypes)
                    .withSwapEmployeeFullName(
                        shiftTransactionEntity.swapShiftDetails?.employeeName,
                    ).withSwapShiftDetails(shiftTransactionEntity.swapShiftDetails)
                    .withHandoverColleague(shiftTransactionEntity.handoverShiftDetails)
                    .withShiftStatus(shiftStatus)
        }.onFailure {
            state.setState {
                copy(isCancelRequestLoading = false)
            }

            // A missing-host error is reported as a connection problem; any other failure gets the
            // generic cancel-request error.
            when (it) {
                is UnknownHostException -> viewModelScope.launch { cancelRequestShiftInternetConnectionErrorEmitter() }
                else -> viewModelScope.launch { cancelRequestShiftErrorEmitter() }
            }
        }
}
