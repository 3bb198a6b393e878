/*
 * Re-evaluates one shift block of a timesheet through the repository and merges the answer into a
 * new copy of the timesheet. execute finds the block by generatedId and turns its shifts and
 * breaks into request entities by subtype. It sends them as one EvaluateTimesheetRequestEntity to
 * TimesheetRepository.evaluateTimesheet. The evaluated block's fields, shifts and breaks then
 * replace the matching block's, with shifts and breaks paired to the originals by list position.
 * Finally the minute totals are summed again over all blocks, and the approval and add-block flags
 * are taken from the response.
 */
package planday.shared.shared.mobile.timesheet.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateCombinedShiftRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateManualBreakRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateNewShiftRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluatePunchClockBreakRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluatePunchClockShiftRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateScheduledShiftRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateShiftBlockRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimeAfterStartBreakRuleAdjustmentRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimeAfterStartBreakRuleBreakRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimeOfDayBreakRuleAdjustmentRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimeOfDayBreakRuleBreakRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimesheetRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedCombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedNewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedPunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.NewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

/**
 * Holds no state besides the injected repository, so one instance can serve repeated calls. Each
 * call works only on the timesheet passed in and returns a new one built with copy.
 */
class EvaluateTimesheetsV2UseCase : KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens at the repository call inside
     * execute after the request is built. A missing binding therefore fails there, not at
     * construction.
     */
    private val repository: TimesheetRepository by inject()

    /**
     * Preconditions: shiftBlockId must equal the generatedId of a block in timesheet, and every
     * shift in that block needs a startTime and an endTime. Otherwise IllegalArgumentException is
     * thrown before any repository call. A null employee is sent as employeeId 0, and null shift
     * or break lists are sent as empty lists. The result always has hasUserToggledBreakRule set to
     * false. It takes isApprovable and canAddShiftBlocks from the response, whether or not the
     * response carried a shift block.
     */
    suspend fun execute(timesheet: TimesheetEntity, shiftBlockId: String): TimesheetEntity {
        // find takes the first block whose generatedId matches. A null shiftBlocks list and a
        // missing ID both end in this exception. Only this block goes into the request, so no
        // other block is evaluated by this call.
        val filteredShiftBlock = timesheet.shiftBlocks?.find { block ->
            block.generatedId == shiftBlockId
        } ?: throw IllegalArgumentException("Shift block with ID $shiftBlockId not found in timesheet.")

        // Build the request
        val request = EvaluateTimesheetRequestEntity(
            date = filteredShiftBlock.date,
            employeeId = timesheet.employee?.id ?: 0,
            shiftBlock = EvaluateShiftBlockRequestEntity(
                departmentId = filteredShiftBlock.departmentId,
                employeeGroupId = filteredShiftBlock.employeeGroupId,
                shifts = filteredShiftBlock.shifts?.map { shift ->
                    require(shift.startTime != null && shift.endTime != null) {
                        "ShiftEntity must have both startTime and endTime defined for evaluation."
                    }
                    // Each shift subtype gets its own request type, carrying just the ids that
                    // subtype has. Combined, punch-clock and scheduled shifts pass their own
                    // canModifyBreakRules. New shifts and any other subtype use
                    // shiftType.allowsBreaks instead, so a shift without a shift type sends false.
                    // Any other subtype is sent as a new-shift request with positionId null. The
                    // require above throws for the first shift lacking either time, which aborts
                    // the whole call, so the !! here is never reached with a null.
                    when (shift) {
                        is CombinedShiftEntity -> EvaluateCombinedShiftRequestEntity(
                            shiftTypeId = shift.shiftType?.id,
                            startTime = shift.startTime!!,
                            endTime = shift.endTime!!,
                            canModifyBreakRules = shift.canModifyBreakRules,
                            scheduledShiftId = shift.scheduledShiftId,
                            punchClockShiftId = shift.punchClockShiftId,
                            positionId = shift.positionId,
                            shiftSeriesId = shift.shiftSeriesId
                        )
                        is NewShiftEntity -> EvaluateNewShiftRequestEntity(
                            shiftTypeId = shift.shiftType?.id,
                            startTime = shift.startTime!!,
                            endTime = shift.endTime!!,
                            canModifyBreakRules = shift.shiftType?.allowsBreaks ?: false,
                            positionId = shift.positionId
                        )
                        is PunchClockShiftEntity -> EvaluatePunchClockShiftRequestEntity(
                            shiftTypeId = shift.shiftType?.id,
                            startTime = shift.startTime!!,
                            endTime = shift.endTime!!,
                            canModifyBreakRules = shift.canModifyBreakRules,
                            id = shift.id
                        )
                        is ScheduledShiftEntity -> EvaluateScheduledShiftRequestEntity(
                            shiftTypeId = shift.shiftType?.id,
                            startTime = shift.startTime!!,
                            endTime = shift.endTime!!,
                            canModifyBreakRules = shift.canModifyBreakRules,
                            id = shift.id,
                            positionId = shift.positionId,
                            shiftSeriesId = shift.shiftSeriesId
                        )
                        else -> EvaluateNewShiftRequestEntity(
                            shiftTypeId = shift.shiftType?.id,
                            startTime = shift.startTime!!,
                            endTime = shift.endTime!!,
                            canModifyBreakRules = shift.shiftType?.allowsBreaks ?: false,
                            positionId = null
                        )
                    }
                } ?: emptyList(),
                breaks = filteredShiftBlock.breaks?.map { breakEntity ->
                    when (breakEntity) {
                        is ManualBreakEntity -> EvaluateManualBreakRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid
                        )
                        is PunchClockBreakEntity -> EvaluatePunchClockBreakRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid,
                            id = breakEntity.breakId
                        )
                        is TimeAfterStartBreakRuleAdjustmentEntity -> EvaluateTimeAfterStartBreakRuleAdjustmentRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid,
                            ruleId = breakEntity.ruleId,
                            duration = breakEntity.durationInMinutes.toLong(),
                            isEnabled = breakEntity.isEnabled,
                            isForecasted = breakEntity.isForecasted
                        )
                        is TimeAfterStartBreakRuleEntity -> EvaluateTimeAfterStartBreakRuleBreakRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid,
                            ruleId = breakEntity.ruleId,
                            duration = breakEntity.durationInMinutes.toLong(),
                            isForecasted = breakEntity.isForecasted
                        )
                        is TimeOfDayBreakRuleAdjustmentEntity -> EvaluateTimeOfDayBreakRuleAdjustmentRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid,
                            ruleId = breakEntity.ruleId,
                            isEnabled = breakEntity.isEnabled,
                            isForecasted = breakEntity.isForecasted
                        )
                        is TimeOfDayBreakRuleBreakEntity -> EvaluateTimeOfDayBreakRuleBreakRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid,
                            ruleId = breakEntity.ruleId,
                            isForecasted = breakEntity.isForecasted
                        )
                        else -> EvaluateManualBreakRequestEntity(
                            startTime = breakEntity.startTime,
                            endTime = breakEntity.endTime,
                            isPaid = breakEntity.isPaid
                        )
                    }
                } ?: emptyList()
            )
        )

        // Call the repository to evaluate the timesheet
        val evaluatedTimesheet = repository.evaluateTimesheet(request)

        // Access the evaluated shift block from the response
        val evaluatedShiftBlock = evaluatedTimesheet.shiftBlock

        // Map evaluated timesheet back to update the original timesheet
        val updatedShiftBlocks = timesheet.shiftBlocks?.map { shiftBlock ->
            if (shiftBlock.generatedId == shiftBlockId && evaluatedShiftBlock != null) {
                // Runs only for the block whose generatedId matched, and only when the response
                // carried a shift block. Its generatedId is replaced by the evaluated one, so if
                // the two differ, the shiftBlockId the caller passed no longer finds this block
                // afterwards. Fields not named here, such as date, keep their original values.
                // Warnings, canAddBreaks and the three minute totals come from the response,
                // including null when the response has null.
                shiftBlock.copy(
                    // Update with evaluated shift block data
                    generatedId = evaluatedShiftBlock.generatedId,
                    departmentId = evaluatedShiftBlock.departmentId,
                    departmentName = evaluatedShiftBlock.departmentName,
                    employeeGroupId = evaluatedShiftBlock.employeeGroupId,
                    employeeGroupName = evaluatedShiftBlock.employeeGroupName,
                    shifts = evaluatedShiftBlock.shifts?.mapIndexedNotNull { index, evaluatedShift ->
                        val originalShift = shiftBlock.shifts?.getOrNull(index)
                        // Evaluated shifts are paired with originals by list position, not by id.
                        // When the types match, the original is kept with the listed fields
                        // overwritten, so unlisted fields such as positionId stay as they were.
                        // When the types differ, the original at that index is kept unchanged. If
                        // the response has more shifts than the original, e.g. 3 against 2, the
                        // third yields null and mapIndexedNotNull drops it. Original shifts beyond
                        // the response's count are dropped too. Being a when expression with no
                        // else, this compiles only while these four branches cover every evaluated
                        // shift type.
                        when (evaluatedShift) {
                            is EvaluatedCombinedShiftEntity -> (originalShift as? CombinedShiftEntity)?.copy(
                                shiftType = evaluatedShift.shiftType,
                                startTime = evaluatedShift.startTime,
                                endTime = evaluatedShift.endTime,
                                durationInMinutes = evaluatedShift.durationInMinutes,
                                generatedId = evaluatedShift.generatedId,
                                canModifyBreakRules = evaluatedShift.canModifyBreakRules,
                                scheduledShiftId = evaluatedShift.scheduledShiftId,
                                punchClockShiftId = evaluatedShift.punchClockShiftId
                            ) ?: originalShift
                            is EvaluatedNewShiftEntity -> (originalShift as? NewShiftEntity)?.copy(
                                shiftType = evaluatedShift.shiftType,
                                startTime = evaluatedShift.startTime,
                                endTime = evaluatedShift.endTime,
                                durationInMinutes = evaluatedShift.durationInMinutes,
                                generatedId = evaluatedShift.generatedId,
                                canModifyBreakRules = evaluatedShift.canModifyBreakRules
                            ) ?: originalShift
                            is EvaluatedPunchClockShiftEntity -> (originalShift as? PunchClockShiftEntity)?.copy(
                                shiftType = evaluatedShift.shiftType,
                                startTime = evaluatedShift.startTime,
                                endTime = evaluatedShift.endTime,
                                durationInMinutes = evaluatedShift.durationInMinutes,
                                generatedId = evaluatedShift.generatedId,
                                canModifyBreakRules = evaluatedShift.canModifyBreakRules,
                                id = evaluatedShift.id
                            ) ?: originalShift
                            is EvaluatedScheduledShiftEntity -> (originalShift as? ScheduledShiftEntity)?.copy(
                                shiftType = evaluatedShift.shiftType,
                                startTime = evaluatedShift.startTime,
                                endTime = evaluatedShift.endTime,
                                durationInMinutes = evaluatedShift.durationInMinutes,
                                generatedId = evaluatedShift.generatedId,
                                canModifyBreakRules = evaluatedShift.canModifyBreakRules,
                                id = evaluatedShift.id
                            ) ?: originalShift
                        }
                    } ?: emptyList(),
                    breaks = evaluatedShiftBlock.breaks?.mapIndexed { index, evaluatedBreak ->
                        val originalBreak = shiftBlock.breaks?.getOrNull(index)
                        // Breaks are also paired by position. A break at an index the original
                        // list already had keeps the original generatedId, so identifiers stay
                        // stable across evaluations. A break the response adds beyond the original
                        // count keeps the evaluated id. The original's type is not checked, so an
                        // evaluated rule break can take the id of a manual break at the same
                        // index.
                        val breakGeneratedId = originalBreak?.generatedId ?: evaluatedBreak.generatedId
                        // Unlike shifts, every break takes its type and data from the response,
                        // and only the generatedId is swapped. The result therefore has exactly as
                        // many breaks as the response, whatever the original count. Manual and the
                        // two adjustment types do this with copy; the other three are rebuilt
                        // field by field from the evaluated break. Being a when expression without
                        // else, this compiles only while these six branches cover every break type
                        // the response returns.
                        when (evaluatedBreak) {
                            is ManualBreakEntity -> evaluatedBreak.copy(generatedId = breakGeneratedId)
                            is PunchClockBreakEntity -> PunchClockBreakEntity(
                                generatedId = breakGeneratedId,
                                startTime = evaluatedBreak.startTime,
                                endTime = evaluatedBreak.endTime,
                                durationInMinutes = evaluatedBreak.durationInMinutes,
                                isPaid = evaluatedBreak.isPaid,
                                warnings = evaluatedBreak.warnings,
                                isEditable = evaluatedBreak.isEditable,
                                breakId = evaluatedBreak.breakId
                            )
                            is TimeAfterStartBreakRuleAdjustmentEntity -> evaluatedBreak.copy(generatedId = breakGeneratedId)
                            is TimeAfterStartBreakRuleEntity -> TimeAfterStartBreakRuleEntity(
                                generatedId = breakGeneratedId,
                                startTime = evaluatedBreak.startTime,
                                endTime = evaluatedBreak.endTime,
                                durationInMinutes = evaluatedBreak.durationInMinutes,
                                isPaid = evaluatedBreak.isPaid,
                                warnings = evaluatedBreak.warnings,
                                isEditable = evaluatedBreak.isEditable,
                                ruleId = evaluatedBreak.ruleId,
                                title = evaluatedBreak.title,
                                isForecasted = evaluatedBreak.isForecasted
                            )
                            is TimeOfDayBreakRuleAdjustmentEntity -> evaluatedBreak.copy(generatedId = breakGeneratedId)
                            is TimeOfDayBreakRuleBreakEntity -> TimeOfDayBreakRuleBreakEntity(
                                generatedId = breakGeneratedId,
                                startTime = evaluatedBreak.startTime,
                                endTime = evaluatedBreak.endTime,
                                durationInMinutes = evaluatedBreak.durationInMinutes,
                                isPaid = evaluatedBreak.isPaid,
                                warnings = evaluatedBreak.warnings,
                                isEditable = evaluatedBreak.isEditable,
                                ruleId = evaluatedBreak.ruleId,
                                title = evaluatedBreak.title,
                                isForecasted = evaluatedBreak.isForecasted
                            )
                        }
                    } ?: emptyList(),
                    // Update warnings
                    warnings = evaluatedShiftBlock.warnings,
                    // Update whether breaks can be added
                    canAddBreaks = evaluatedShiftBlock.canAddBreaks,
                    // Update totals
                    totalMinutes = evaluatedShiftBlock.totalMinutes,
                    paidMinutes = evaluatedShiftBlock.paidMinutes,
                    unpaidMinutes = evaluatedShiftBlock.unpaidMinutes
                )
            } else {
                // Blocks other than the matched one pass through unchanged. The matched block also
                // stays unchanged when the response has no shift block, though the timesheet
                // totals and flags below are still recomputed and replaced.
                shiftBlock
            }
        } ?: emptyList()

        // Calculate overall timesheet totals
        val totalMinutes = updatedShiftBlocks.mapNotNull { it.totalMinutes }.takeIf { it.isNotEmpty() }?.sum()
        // Like totalMinutes, the paid sum is null when no block has a value, and otherwise counts
        // only the blocks that do. For example, paid minutes of 120, null and 45 give 165.
        val paidMinutes = updatedShiftBlocks.mapNotNull { it.paidMinutes }.takeIf { it.isNotEmpty() }?.sum()
        // The unpaid sum has no such check, so it is 0, never null, when no block has unpaid
        // minutes. For example, blocks whose totals are all null give totalMinutes null,
        // paidMinutes null and unpaidMinutes 0.
        val unpaidMinutes = updatedShiftBlocks.mapNotNull { it.unpaidMinutes }.sum()

        // Return updated timesheet with merged data
        return timesheet.copy(
            shiftBlocks = updatedShiftBlocks,
            isApprovable = evaluatedTimesheet.isApprovable,
            totalMinutes = totalMinutes,
            unpaidMinutes = unpaidMinutes,
            paidMinutes = paidMinutes,
            canAddShiftBlocks = evaluatedTimesheet.canAddShiftBlocks,
            hasUserToggledBreakRule = false
        )
    }
}
