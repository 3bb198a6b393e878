/*
 * Handles the paid-break toggle of the break being edited: it logs a tracking event carrying the
 * navigation path and the new value, then writes that value into the open break edit state.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

class BreakIsPaidHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        viewModel.trackActivityUseCase(
            TimesheetsViewEvents.TimesheetDetailsBreakEditContinuedIsPaid(viewModel.getNavigationPath(), booleanValue),
        )
        val viewStateHolderInstance = viewModel.viewStateHolder
        // When no break edit is open, recentEditBreakOpened stays null and only the tracking event
        // takes effect.
        viewStateHolderInstance.setMutableState(
            viewStateHolderInstance.getState().value.copy(
                recentEditBreakOpened = viewStateHolderInstance.getState().value.recentEditBreakOpened?.copy(
                    isPaidBreak = booleanValue,
                ),
            ),
        )
    }
}
