/*
 * Converts the evaluate-timesheet answer into domain entities from the top down. The timesheet
 * maps its optional shift block, and the block maps its shifts, breaks and warnings through the
 * toEntity overloads in this package. Each shift is then mapped by its subtype, with its shift
 * type going through the shift type mapper. Nullable nested objects stay null rather than being
 * replaced with defaults, so consumers must handle a missing block, list or shift type.
 */
package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.EvaluatedCombinedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedNewShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedPunchClockShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedScheduledShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftBlockResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedTimesheetResponse
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedCombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedNewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedPunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedShiftBlockEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedTimesheetEntity

/**
 * A missing shift block gives a null shiftBlock. The two flags are copied as sent. Unlike the
 * fetched TimesheetEntity mapping, this one sets no hasUserToggledBreakRule.
 */
internal fun EvaluatedTimesheetResponse.toEntity(): EvaluatedTimesheetEntity = EvaluatedTimesheetEntity(
    shiftBlock = shiftBlock?.toEntity(),
    isApprovable = isApprovable,
    canAddShiftBlocks = canAddShiftBlocks,
)

/**
 * Each list keeps its order and its null or empty state. The minute totals are copied, not
 * recomputed, so a block holding a 480-minute shift and a 30-minute break shows whatever
 * totalMinutes, paidMinutes and unpaidMinutes the server sent. Compared with the
 * ShiftBlockResponse mapping for fetched timesheets, this block has no date, isApproved or
 * isDeletable.
 */
internal fun EvaluatedShiftBlockResponse.toEntity(): EvaluatedShiftBlockEntity = EvaluatedShiftBlockEntity(
    generatedId = generatedId,
    departmentId = departmentId,
    departmentName = departmentName,
    employeeGroupId = employeeGroupId,
    employeeGroupName = employeeGroupName,
    shifts = shifts?.map { it.toEntity() },
    breaks = breaks?.map { it.toEntity() },
    warnings = warnings?.map { it.toEntity() },
    canAddBreaks = canAddBreaks,
    totalMinutes = totalMinutes,
    paidMinutes = paidMinutes,
    unpaidMinutes = unpaidMinutes,
)

/**
 * The when has no else branch, so a new evaluated shift type will not compile until it is mapped.
 */
internal fun EvaluatedShiftResponse.toEntity(): EvaluatedShiftEntity = when (this) {
    is EvaluatedCombinedShiftResponse -> EvaluatedCombinedShiftEntity(
        generatedId = generatedId,
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        durationInMinutes = durationInMinutes,
        scheduledShiftId = scheduledShiftId,
        punchClockShiftId = punchClockShiftId,
    )

    is EvaluatedNewShiftResponse -> EvaluatedNewShiftEntity(
        generatedId = generatedId,
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        durationInMinutes = durationInMinutes,
    )

    is EvaluatedPunchClockShiftResponse -> EvaluatedPunchClockShiftEntity(
        generatedId = generatedId,
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        durationInMinutes = durationInMinutes,
        id = id,
    )

    is EvaluatedScheduledShiftResponse -> EvaluatedScheduledShiftEntity(
        generatedId = generatedId,
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        durationInMinutes = durationInMinutes,
        id = id,
    )
}
