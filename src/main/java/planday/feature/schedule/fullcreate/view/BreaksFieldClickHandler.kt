/*
 * Handles a tap on the breaks field. It always records a breaks-opened tracking event with the
 * navigation path. It then either retries shift evaluation after a failed break calculation, or
 * opens the breaks editor with the current breaks state.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

internal class BreaksFieldClickHandler(
    private val viewModel: FullCreateOrEditShiftViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            val breaksViewState = viewStateHolder.state.value.breaksState
            trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksOpened(navigationPath))
            if (breaksViewState.showBreakCalculationError) {
                // Taps while the calculation is loading do nothing beyond tracking.
                if (!breaksViewState.showBreakCalculationLoading) {
                    evaluateShiftDetails(false)
                }
            } else {
                goToBreaksEditorUseCase.openBreaksEditor(
                    breaksViewState.breaksViewState,
                    navigationPath
                )
            }
        }
    }
}
