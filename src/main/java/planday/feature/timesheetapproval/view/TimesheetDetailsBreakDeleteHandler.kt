/*
 * Deletes a break by its generated id: after a tracking event it needs an open break edit state
 * with a shift block id, re-enables toggling, strips the break from the timesheet and sends the
 * result to updateTimesheet.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

class TimesheetDetailsBreakDeleteHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(breakId: String) {
        viewModel.trackActivityUseCase(
            TimesheetsViewEvents.TimesheetDetailsBreakDeleteContinued(viewModel.getNavigationPath()),
        )
        val viewStateHolderInstance = viewModel.viewStateHolder
        val state = viewStateHolderInstance.getState()
        val recentEditBreakOpenedValue = state.value.recentEditBreakOpened
        val breakEditState = recentEditBreakOpenedValue
        if (breakEditState != null) {
            // A missing edit state or shift block id ends the call after tracking, with no state
            // change or update.
            val shiftBlockId = breakEditState.shiftBlockId ?: return
            
            // canToggleEnabled is set before the update request, whatever its outcome.
            viewStateHolderInstance.setMutableState(
                state.value.copy(
                    recentEditBreakOpened = breakEditState.copy(
                        canToggleEnabled = true,
                    )
                )
            )
            
            // Every shift block is filtered, not only the one in the edit state, so any break
            // sharing breakId is removed; null break lists and a null block list become empty
            // lists.
            val timesheet = state.value.timesheetEntity
            
            // Remove the break from every shift block
            val updatedShiftBlocks = timesheet.shiftBlocks?.map { shiftBlock ->
                shiftBlock.copy(
                    breaks = shiftBlock.breaks?.filter { break_ -> break_.generatedId != breakId } ?: emptyList(),
                )
            } ?: emptyList()
            
            val updatedTimesheet = timesheet.copy(
                shiftBlocks = updatedShiftBlocks,
                hasUserToggledBreakRule = timesheet.hasUserToggledBreakRule
            )
            
            // The break edit is closed only through onSuccess; both error callbacks do nothing
            // here.
            viewModel.updateTimesheet(
                timesheetEntity = updatedTimesheet,
                highlightedShiftBlockId = shiftBlockId,
                onSuccess = { viewModel.onBreakEditClosed() },
                onRuleError = { },
                onError = { }
            )
        }
    }
}
