/*
 * Cancels putting the current shift up for sale through the use case, then rebuilds the view state
 * from the returned transaction and status data. Failures clear the cancel-sale spinner and emit
 * an event.
 */
package planday.feature.feature_shifts.viewmodel

import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.launch

internal suspend fun ShiftDetailsViewModel.cancelSellCoroutine() {
    val state = viewState

    runCatching { cancelSellShiftTransactionUseCase.execute(shiftId) }
        .onSuccess { result ->
            isInitialized = true

            val shiftTransactionEntity = result.toShiftTransactionEntity()
            val shiftStatus = result.toShiftStatusEntity()

            // The update starts from the current state value, so fields outside this chain keep
            // their values.
            state +=
                state.state.value
                    .copy(isCancelSellLoading = false)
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
                copy(isCancelSellLoading = false)
            }

            // UnknownHostException leads to the connection error event; anything else leads to the
            // generic cancel-sale error event.
            when (it) {
                is UnknownHostException -> viewModelScope.launch { cancelSellInternetConnectionErrorRetry() }
                else -> viewModelScope.launch { cancelSellErrorEmitter() }
            }
        }
}
