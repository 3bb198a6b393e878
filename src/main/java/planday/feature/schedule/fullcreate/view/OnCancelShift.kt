/*
 * Cancels creating or editing a shift: it records a cancellation event with the current navigation
 * path, shows the schedule menu button again and goes back one screen.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

internal class OnCancelShift(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.trackActivityEventUseCase.trackEvent(
            ScheduleEvents.ShiftCancelled(viewModel.navigationPath),
        )
        viewModel.controlScheduleMenuButtonUseCase.setMenuButtonVisible(true)
        viewModel.goBackUseCase.goBack(1)
    }
}
