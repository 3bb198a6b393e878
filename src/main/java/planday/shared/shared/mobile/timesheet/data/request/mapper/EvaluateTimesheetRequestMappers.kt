/*
 * Converts the domain-layer evaluate-timesheet request entities into the data-layer request
 * models. The timesheet mapper passes its shift block to the shift-block mapper. That mapper sends
 * each shift and each break through one of two type dispatchers, which pick the matching request
 * class for each subtype. Every step copies values one to one without changing them, and no state
 * is shared, so the functions can be called in any order and on any thread. The approve mappers in
 * this package build a similar set of shapes from response entities instead.
 */
package planday.shared.shared.mobile.timesheet.data.request.mapper

import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateBreakBodyRequest
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateShiftBodyRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateCombinedShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateManualBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateNewShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluatePunchClockBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluatePunchClockShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateScheduledShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateShiftBlockRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeAfterStartBreakRuleAdjustmentRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeAfterStartBreakRuleBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeOfDayBreakRuleAdjustmentRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimeOfDayBreakRuleBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimesheetRequest
import planday.shared.shared.mobile.timesheet.domain.entities.request.BaseEvaluateBreakBodyRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.request.BaseEvaluateShiftBodyRequestEntity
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

/**
 * Maps the request entity field by field; shifts and breaks keep their order.
 */
internal fun EvaluateTimesheetRequestEntity.toModel() = EvaluateTimesheetRequest(
    date = date,
    isApproved = isApproved,
    employeeId = employeeId,
    employeeDeactivated = employeeDeactivated,
    shiftBlocks = shiftBlock.toModel(),
)

/**
 * Maps the block's two ids directly, then maps shifts and breaks with map. That keeps each list's
 * order and length, so an empty list stays empty and a list of three shifts gives three requests.
 * Shifts and breaks stay in separate lists and are never paired or sorted against each other.
 */
internal fun EvaluateShiftBlockRequestEntity.toModel() = EvaluateShiftBlockRequest(
    departmentId = departmentId,
    employeeGroupId = employeeGroupId,
    shifts = shifts.map { it.toModel() },
    breaks = breaks.map { it.toModel() },
)

/**
 * Works as a when expression with no else branch, so the code compiles only while every subtype of
 * BaseEvaluateShiftBodyRequestEntity has a branch. A new subtype therefore needs a branch here
 * before the build passes. All four branches copy shiftTypeId, the two times and
 * canModifyBreakRules. After that they differ in their ids. A combined shift carries both a
 * scheduled and a punch-clock id plus position and series. A new shift carries only a position and
 * no id of its own. A punch-clock shift carries only id. A scheduled shift carries id, position
 * and series. For example, a punch-clock entity yields a request with no positionId at all.
 */
internal fun BaseEvaluateShiftBodyRequestEntity.toModel(): BaseEvaluateShiftBodyRequest = when (this) {
    is EvaluateCombinedShiftRequestEntity -> EvaluateCombinedShiftRequest(
        shiftTypeId = shiftTypeId,
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        scheduledShiftId = scheduledShiftId,
        punchClockShiftId = punchClockShiftId,
        positionId = positionId,
        shiftSeriesId = shiftSeriesId,
    )

    is EvaluateNewShiftRequestEntity -> EvaluateNewShiftRequest(
        shiftTypeId = shiftTypeId,
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        positionId = positionId,
    )

    is EvaluatePunchClockShiftRequestEntity -> EvaluatePunchClockShiftRequest(
        shiftTypeId = shiftTypeId,
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        id = id,
    )

    is EvaluateScheduledShiftRequestEntity -> EvaluateScheduledShiftRequest(
        shiftTypeId = shiftTypeId,
        startTime = startTime,
        endTime = endTime,
        canModifyBreakRules = canModifyBreakRules,
        id = id,
        positionId = positionId,
        shiftSeriesId = shiftSeriesId,
    )
}

/**
 * Like the shift dispatcher, this when must cover every break subtype to compile. All six branches
 * copy startTime, endTime and isPaid. The four rule-based kinds also carry ruleId and
 * isForecasted. The two adjustment kinds add isEnabled, and the two time-after-start kinds add
 * duration. A manual break adds nothing more, while a punch-clock break adds its id. A time-of-day
 * rule break therefore sends five values, and a time-after-start adjustment sends seven.
 */
internal fun BaseEvaluateBreakBodyRequestEntity.toModel(): BaseEvaluateBreakBodyRequest = when (this) {
    is EvaluateManualBreakRequestEntity -> EvaluateManualBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
    )

    is EvaluatePunchClockBreakRequestEntity -> EvaluatePunchClockBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        id = id,
    )

    is EvaluateTimeAfterStartBreakRuleAdjustmentRequestEntity -> EvaluateTimeAfterStartBreakRuleAdjustmentRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        duration = duration,
        isEnabled = isEnabled,
        isForecasted = isForecasted,
    )

    is EvaluateTimeAfterStartBreakRuleBreakRequestEntity -> EvaluateTimeAfterStartBreakRuleBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        duration = duration,
        isForecasted = isForecasted,
    )

    is EvaluateTimeOfDayBreakRuleAdjustmentRequestEntity -> EvaluateTimeOfDayBreakRuleAdjustmentRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        isEnabled = isEnabled,
        isForecasted = isForecasted,
    )

    is EvaluateTimeOfDayBreakRuleBreakRequestEntity -> EvaluateTimeOfDayBreakRuleBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        isForecasted = isForecasted,
    )
}
