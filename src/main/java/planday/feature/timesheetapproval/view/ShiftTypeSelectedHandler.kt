/*
 * Handles the choice of a shift type by index: it logs a tracking event, then stores the chosen
 * type and its index in the open shift edit state, replacing the whole view state with a copy.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

class ShiftTypeSelectedHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
        viewModel.trackActivityUseCase(
            TimesheetsViewEvents.TimesheetDetailsShiftEditContinuedShiftType(viewModel.getNavigationPath()),
        )
        val viewStateHolderInstance = viewModel.viewStateHolder
        
        // Update which shift type is selected; the shift edit state is cleared if none can be resolved
        val shiftViewState = viewStateHolderInstance.getState().value.recentShiftEditOpened
        // Stays null unless both an open shift edit and an entry at intValue exist, so a missing
        // edit state or shiftTypes list leaves recentShiftEditOpened null after the write below.
        var updatedShiftViewState: TimesheetDetailsShiftViewState? = null
        if (shiftViewState != null) {
            val selectedShiftType = shiftViewState.shiftTypes?.get(intValue)
            if (selectedShiftType != null) {
                updatedShiftViewState = shiftViewState.copy(
                    selectedShiftType = selectedShiftType,
                    selectedShiftTypeIndex = intValue
                )
            }
        }
        viewStateHolderInstance.setMutableState(
            viewStateHolderInstance.getState().value.copy(
                recentShiftEditOpened = updatedShiftViewState
            ),
        )
    }
}
