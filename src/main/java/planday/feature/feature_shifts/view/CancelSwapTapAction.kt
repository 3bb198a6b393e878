/*
 * Handles a tap on the cancel-swap button: it logs the tap for analytics, then sets the view state
 * so the confirmation dialog shows.
 */
package planday.feature.feature_shifts.view

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal class CancelSwapTapAction(private val viewModel: SwapRequestedViewModel) {
    operator fun invoke() {
        viewModel.logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelSwapTapped.event)
        viewModel.viewStateHolder.update { it.copy(isCancelSwapShiftDialogShowing = true) }
    }
}
