/*
 * Handles a request-swap tap. It logs the analytics event, disables the overview action with the
 * navigation bar loading, then asks the use case to send the request.
 */
package planday.feature.transactions.swap.container.view

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class RequestSwapClicked(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.logAnalyticsEventUseCase.logEvent(
            AnalyticsEventEntity.ShiftDetails.ShiftTransactionsSwapShiftRequestSwapTapped.event,
        )
        // ShowOverviewAction sets these two flags back to enabled and not loading.
        receiver.viewState.mutableState.value = receiver.viewState.state.value.copy(
            isOverviewActionEnabled = false,
            isNavigationBarLoading = true,
        )
        receiver.onRequestSwapClickedUseCase.input.requestSwap()
    }
}
