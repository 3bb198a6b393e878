/*
 * Handles dismissal of the cancel-swap dialog, from its dismiss button or a dismiss request: it
 * logs the dismissal, then clears the flag that shows the dialog.
 */
package planday.feature.feature_shifts.view

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal class DismissCancelSwapAction(private val viewModel: SwapRequestedViewModel) {
    operator fun invoke() {
        viewModel.logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.ShiftDetails.ShiftTransactionsCancelSwapDismissTapped.event)
        viewModel.viewStateHolder.update { it.copy(isCancelSwapShiftDialogShowing = false) }
    }
}
