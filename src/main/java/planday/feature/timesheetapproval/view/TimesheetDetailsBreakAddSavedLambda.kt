/*
 * Saves a break entered in the add-break sheet. After logging the save event, it reads the shift
 * block id stored in the sheet state and parses both times. If both parse, it appends a new manual
 * break to the matching shift block of a copied timesheet. It then marks the sheet as saving and
 * passes the timesheet, the block id and three callbacks to updateTimesheet.
 */
package planday.feature.timesheetapproval.view

import com.dorvofen.ui.utils.PDString
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.general.util.randomUuid
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTimeOrNull
import unnamed.TimesheetDetailsCallback

private class TimesheetDetailsBreakAddSavedLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String, String, Boolean) -> Unit {
    override fun invoke(startTime: String, endTime: String, isUnpaid: Boolean) {
        receiver.trackActivityUseCase.trackEvent(TimesheetsViewEvents.TimesheetDetailsBreakAddSaved(receiver.navigationPath))
        val viewStateImpl = receiver.viewStateHolder
        val viewState = viewStateImpl.viewState
        val shiftBlockId = viewState.value.addBreakViewState?.shiftBlockId
        val recent = viewState.value.addBreakViewState

        // Both values come from the same addBreakViewState, so when the sheet state is missing,
        // the call only logs the event and returns.
        if (recent != null && shiftBlockId != null) {
            val start = startTime.toLocalTimeOrNull()
            val end = endTime.toLocalTimeOrNull()
            val timesheet = if (start != null && end != null) {
                val timesheetEntity = viewState.value.timesheetEntity
                val breakStart = start.toKotlinLocalTime()
                val breakEnd = end.toKotlinLocalTime()
                // The minute difference, plus a day when the break spans midnight: 12:00 to 12:30
                // gives 720 to 750, which is 30.
                val durationMinutes = (breakEnd.hour * 60 + breakEnd.minute - (breakStart.hour * 60 + breakStart.minute) + 24 * 60) % (24 * 60)
                // The same formula across midnight: 23:30 to 00:15 gives 15 - 1410 + 1440 = 45.
                // Equal start and end times give 0.
                val newBreak = ManualBreakEntity(randomUuid(), breakStart, breakEnd, durationMinutes, isUnpaid, emptyList(), true)
                // Append the new break to the shift block it was added to.
                val shiftBlocks = timesheetEntity.shiftBlocks?.map { block ->
                    if (block.generatedId == recent.shiftBlockId) {
                        // A null break list counts as empty, and the new break goes at the end.
                        block.copy(breaks = (block.breaks ?: emptyList()) + newBreak)
                    } else {
                        block
                    }
                } ?: emptyList()
                // A timesheet whose shiftBlocks is null ends up with an empty list here.
                timesheetEntity.copy(shiftBlocks = shiftBlocks)
            } else {
                // If either time fails to parse, the current timesheet is sent on without a new
                // break.
                viewState.value.timesheetEntity
            }

            timesheet?.let {
                val currentState = viewState.value
                viewStateImpl.mutableViewState.value = currentState.copy(
                    addBreakViewState = viewState.value.addBreakViewState?.copy(
                        isSaving = true,
                        errorText = PDString("..."),
                    ),
                )
                // The three TimesheetDetailsCallback objects share the receiver and differ only in
                // the number passed to each.
                receiver.updateTimesheet(
                    timesheet,
                    shiftBlockId,
                    TimesheetDetailsCallback(receiver, 6),
                    TimesheetDetailsCallback(receiver, 7),
                    TimesheetDetailsCallback(receiver, 8),
                )
            }
        }
    }
}
