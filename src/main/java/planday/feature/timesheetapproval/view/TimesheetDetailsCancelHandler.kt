/*
 * Confirms leaving the details screen: it logs a cancel tracking event, clears the discard dialog
 * flag, then calls goBack with 1.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

class TimesheetDetailsCancelHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.trackActivityUseCase(TimesheetsViewEvents.TimesheetCancelContinued(navigationPathPattern = viewModel.getNavigationPath()))
        val viewStateHolderInstance = viewModel.viewStateHolder
        val state = viewStateHolderInstance.getState()
        // Clearing the flag first means the stored view state no longer shows the dialog when
        // goBack runs.
        viewStateHolderInstance.setMutableState(
            state.value.copy(
                isDiscardChangesDialogVisible = false
            ),
        )
        viewModel.goBackUseCase.goBack(1)
    }
}
