/*
 * Saves the edited break: after a tracking event it reads the open break edit state, parses its
 * start and end strings, rewrites the matching manual break in its shift block with new times,
 * duration and paid flag, and sends the timesheet to updateTimesheet. The edit state is marked
 * enabled with an errors value before the request, and the edit is closed only when the update
 * succeeds.
 */
package planday.feature.timesheetapproval.view

import com.dorvofen.ui.utils.PDString
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTimeOrNull
import kotlinx.datetime.toKotlinLocalTime

class TimesheetDetailsBreakSaveHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function1<String, Unit> {
    override fun invoke(breakId: String) {
        viewModel.trackActivityUseCase(
            TimesheetsViewEvents.TimesheetDetailsBreakEditSaved(viewModel.getNavigationPath()),
        )
        val viewStateHolderInstance = viewModel.viewStateHolder
        val state = viewStateHolderInstance.getState()
        val recentEditBreakOpenedValue = state.value.recentEditBreakOpened
        val breakEditState = recentEditBreakOpenedValue
        if (breakEditState != null) {
            // Without an open edit or a shift block id the call ends after tracking, with no state
            // change or request.
            val shiftBlockId = breakEditState.shiftBlockId ?: return
            // Holds the same edit state read above; its startTime, endTime and isPaidBreak feed
            // the rewrite.
            val breakEditStateValue = state.value.recentEditBreakOpened
            if (breakEditStateValue != null) {
                val startTime = breakEditStateValue.startTime
                val endTime = breakEditStateValue.endTime
                val isPaidBreak = breakEditStateValue.isPaidBreak
                
                // Convert String times to LocalTime
                val startLocalTime = startTime.toLocalTimeOrNull()
                val endLocalTime = endTime.toLocalTimeOrNull()
                
                // Without both times the current timesheet is sent unchanged
                val updatedTimesheet = if (startLocalTime != null && endLocalTime != null) {
                    // Only the block whose generatedId equals the edit state's shiftBlockId is
                    // touched; other blocks pass through as they are.
                    val timesheet = state.value.timesheetEntity
                    
                    // Update the specific break in the shift block
                    val updatedShiftBlocks = timesheet.shiftBlocks?.map { shiftBlock ->
                        if (shiftBlock.generatedId == shiftBlockId) {
                            // Within that block a break changes only if its generatedId equals
                            // breakId and it is a ManualBreakEntity; other break types keep their
                            // values even with a matching id, and a null breaks list becomes
                            // empty. For a break from 23:30 to 00:15 the raw difference 15 - 1410
                            // = -1395 gets 1440 added, giving 45; equal times give 0.
                            val updatedBreaks = shiftBlock.breaks?.map { break_ ->
                                if (break_.generatedId == breakId && break_ is ManualBreakEntity) {
                                    // The duration is end minus start in minutes of the day,
                                    // ignoring seconds, plus a day when the break spans midnight.
                                    // For example, 12:15 to 12:45 gives 765 - 735 = 30.
                                    break_.copy(
                                        startTime = startLocalTime.toKotlinLocalTime(),
                                        endTime = endLocalTime.toKotlinLocalTime(),
                                        durationInMinutes = ((endLocalTime.hour * 60 + endLocalTime.minute) - 
                                                            (startLocalTime.hour * 60 + startLocalTime.minute))
                                            .let { if (it < 0) it + 24 * 60 else it },
                                        isPaid = isPaidBreak
                                    )
                                } else {
                                    break_
                                }
                            } ?: emptyList()
                            
                            shiftBlock.copy(
                                breaks = updatedBreaks,
                            )
                        } else {
                            shiftBlock
                        }
                    } ?: emptyList()
                    
                    timesheet.copy(
                        shiftBlocks = updatedShiftBlocks,
                        hasUserToggledBreakRule = timesheet.hasUserToggledBreakRule
                    )
                } else {
                    state.value.timesheetEntity
                }
                
                // The edit state is written with isEnabled true and a set errors value before the
                // request, so this runs whatever the update's outcome.
                viewStateHolderInstance.setMutableState(
                    state.value.copy(
                        recentEditBreakOpened = breakEditStateValue.copy(
                            isEnabled = true,
                            errors = PDString("..."),
                        ),
                    ),
                )
                
                // highlightedShiftBlockId comes from the edit state; only onSuccess closes the
                // break edit, and both error callbacks do nothing.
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
}
