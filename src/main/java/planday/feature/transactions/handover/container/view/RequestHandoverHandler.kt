/*
 * Handles a request-handover tap: logs the analytics event, swaps the confirmation dialog for a
 * loading state, then asks the shift transaction flow to request the handover.
 */
package planday.feature.transactions.handover.container.view

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class RequestHandoverHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.logAnalyticsEventUseCase.logEvent(analyticsEvent = AnalyticsEventEntity.ShiftDetails.ShiftTransactionsHandoverShiftRequestHandOverTapped.event)
        // State changes before the request is made, so loading already shows while it runs.
        viewModel.viewState.mutableState.value = viewModel.viewState.state.value.copy(isConfirmationDialogVisible = false, isLoading = true)
        viewModel.onRequestHandoverClickedUseCase.shiftTransactionFlow.requestHandover()
    }
}
