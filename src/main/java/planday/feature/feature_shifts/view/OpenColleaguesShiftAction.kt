/*
 * Opens the colleague's shift from the swap screen: it first records the tap for tracking with the
 * current navigation path, then navigates to that shift's details.
 */
package planday.feature.feature_shifts.view

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel
import planday.shared.shared.tracking.domain.entity.ShiftDetailsViewEvents

internal class OpenColleaguesShiftAction(private val viewModel: SwapRequestedViewModel) {
    operator fun invoke() {
        viewModel.trackActivityEventUseCase.trackEvent(
            ShiftDetailsViewEvents.OpenColleaguesShift(
                navigationPath = viewModel.navigationPath
            )
        )

        val shiftId = viewModel.viewStateHolder.state.value.shiftId
        // Uses the shift id in the view state at the moment of the tap and opens it as a
        // colleague's shift, passing the same navigation path on.
        viewModel.goToShiftDetailsUseCase.goToShiftDetails(
            shiftId,
            ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT,
            false,
            viewModel.navigationPath
        )
    }
}
