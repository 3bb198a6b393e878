/*
 * Saves a shift entered in the add-shift sheet by using the timesheet's first shift block as a
 * template. The copy gets a new id and a single new shift built from the parsed times, the
 * optional type id and the template's position id. Its breaks, allowances, approval and note are
 * cleared. The new block is appended to the end, so the last block's id is then used to mark the
 * sheet as saving and to call updateTimesheet with three callbacks. The event is logged before the
 * sheet state is checked, so a missing state still logs but saves nothing.
 */
package planday.feature.timesheetapproval.view

import com.dorvofen.ui.utils.PDString
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType
import planday.shared.shared.general.util.randomUuid
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.NewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftTypeDataEntity
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTimeOrNull
import unnamed.TimesheetDetailsCallback

private class TimesheetDetailsShiftAddSavedLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String, String, TimesheetDetailsShiftType?) -> Unit {
    override fun invoke(startTime: String, endTime: String, type: TimesheetDetailsShiftType?) {
        receiver.trackActivityUseCase.trackEvent(TimesheetsViewEvents.TimesheetDetailsShiftAddSaved(receiver.navigationPath))
        val viewStateImpl = receiver.viewStateHolder
        val viewState = viewStateImpl.viewState
        if (viewState.value.recentShiftAddOpened == null) return
        val startTimeParsed = startTime.toLocalTimeOrNull()
        val endTimeParsed = endTime.toLocalTimeOrNull()
        val timesheet = if (startTimeParsed != null && endTimeParsed != null) {
            val timesheetEntity = viewState.value.timesheetEntity
            val start = startTimeParsed.toKotlinLocalTime()
            val end = endTimeParsed.toKotlinLocalTime()
            // typeId stays null when no shift type was chosen.
            val typeId = type?.id
            val shiftBlocks = timesheetEntity.shiftBlocks
            // The first shift block serves as the template for the new one.
            val templateBlock = shiftBlocks?.firstOrNull()
            if (shiftBlocks != null && templateBlock != null) {
                // mod keeps the result in 0..1439 even when the difference is negative. For
                // example, 22:00 to 02:00 gives 120 - 1320 = -1200, which mod 1440 is 240.
                val durationMinutes = (end.hour * 60 + end.minute - (start.hour * 60 + start.minute)).mod(24 * 60)
                val typeData = ShiftTypeDataEntity(null, null, true, typeId)
                // Only these three shift kinds carry a position id. Any other kind, or an empty or
                // null shift list, gives null.
                val positionId = when (val shift = templateBlock.shifts?.firstOrNull()) {
                    is CombinedShiftEntity -> shift.positionId
                    is ScheduledShiftEntity -> shift.positionId
                    is NewShiftEntity -> shift.positionId
                    else -> null
                }
                val newShift = NewShiftEntity(typeData, start, end, durationMinutes, randomUuid(), false, positionId)
                val newBlock = templateBlock.copy(
                    generatedId = randomUuid(),
                    punchClockShiftId = 0L,
                    shifts = listOf(newShift),
                    breaks = emptyList(),
                    allowances = emptyList(),
                    isApproved = false,
                    approvedBy = null,
                    approvedAt = null,
                    note = null,
                )
                timesheetEntity.copy(shiftBlocks = shiftBlocks + newBlock)
            } else {
                timesheetEntity
            }
        } else {
            viewState.value.timesheetEntity
        }

        // If no block was added because a time failed to parse or the timesheet had no blocks,
        // this picks the existing last block's id. If the timesheet has no blocks at all, nothing
        // is saved.
        timesheet
            ?.shiftBlocks
            ?.lastOrNull()
            ?.generatedId
            ?.let { shiftBlockId ->
                val currentState = viewState.value
                // Records the new block's id in the sheet state together with the saving flag,
                // replacing any id it held before.
                viewStateImpl.mutableViewState.value = currentState.copy(
                    recentShiftAddOpened = viewState.value.recentShiftAddOpened?.copy(
                        shiftBlockId = shiftBlockId,
                        isSaving = true,
                        errorText = PDString("..."),
                    ),
                )
                receiver.updateTimesheet(
                    timesheet,
                    shiftBlockId,
                    TimesheetDetailsCallback(receiver, 0),
                    TimesheetDetailsCallback(receiver, 9),
                    TimesheetDetailsCallback(receiver, 10),
                )
            }
    }
}
