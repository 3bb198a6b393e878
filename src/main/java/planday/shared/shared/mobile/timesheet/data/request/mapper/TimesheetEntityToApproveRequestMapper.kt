/*
 * Builds approval request bodies from the timesheet response entities. The top-level mapper keeps
 * only the shift blocks dated on the given day. It then maps each block, and each block maps its
 * shifts and breaks through two type dispatchers. In these response entities the lists can be null
 * and the shift type is a nested object. The mappers treat null lists as empty and send only the
 * shift type's id. The functions are pure, so calling them has no effect beyond building the
 * request.
 */
package planday.shared.shared.mobile.timesheet.data.request.mapper

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.timesheet.data.request.ApproveCombinedShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveManualBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveNewShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.ApprovePunchClockBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.ApprovePunchClockShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveScheduledShiftRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveShiftBlockBodyRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeAfterStartBreakRuleAdjustmentRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeAfterStartBreakRuleBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeOfDayBreakRuleAdjustmentRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimeOfDayBreakRuleBreakRequest
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimesheetsRequest
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveBreakBodyRequest
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveShiftBodyRequest
import planday.shared.shared.mobile.timesheet.domain.entities.response.BreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.NewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftBlockEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

/**
 * Builds the approval body for the timesheet's shift blocks on [date]. A missing employee is sent
 * as id 0, and a shift without a start or end time throws IllegalArgumentException.
 */
internal fun TimesheetEntity.toApproveRequest(date: LocalDate) = ApproveTimesheetsRequest(
    employeeId = employee?.id ?: 0,
    date = date,
    shiftBlocks = shiftBlocks.orEmpty().filter { it.date == date }.map { it.toApproveRequest() },
)

/**
 * Uses orEmpty, so a block whose shifts or breaks are null still gets sent, with an empty list,
 * instead of failing. The order of the items is kept.
 */
internal fun ShiftBlockEntity.toApproveRequest() = ApproveShiftBlockBodyRequest(
    departmentId = departmentId,
    employeeGroupId = employeeGroupId,
    shifts = shifts.orEmpty().map { it.toApproveRequest() },
    breaks = breaks.orEmpty().map { it.toApproveRequest() },
)

/**
 * Checks both times before choosing a subtype, so every kind of shift fails the same way when a
 * time is missing.
 */
internal fun ShiftEntity.toApproveRequest(): BaseApproveShiftBodyRequest {
    // requireNotNull throws IllegalArgumentException with this message when startTime is null.
    // Otherwise it returns the value as non-null, and every branch below sends that value.
    val start = requireNotNull(startTime) { "ShiftEntity must have a startTime to be approved." }
    // Runs after the start check, so a shift missing both times reports only the startTime
    // message.
    val end = requireNotNull(endTime) { "ShiftEntity must have an endTime to be approved." }
    // Must cover every ShiftEntity subtype to compile. shiftType?.id sends null when the shift has
    // no shift type. A combined shift keeps both its scheduled and punch-clock ids.
    return when (this) {
        is CombinedShiftEntity -> ApproveCombinedShiftRequest(
            shiftTypeId = shiftType?.id,
            startTime = start,
            endTime = end,
            scheduledShiftId = scheduledShiftId,
            punchClockShiftId = punchClockShiftId,
            positionId = positionId,
            shiftSeriesId = shiftSeriesId,
        )

        is NewShiftEntity -> ApproveNewShiftRequest(
            shiftTypeId = shiftType?.id,
            startTime = start,
            endTime = end,
            positionId = positionId,
        )

        is PunchClockShiftEntity -> ApprovePunchClockShiftRequest(
            shiftTypeId = shiftType?.id,
            startTime = start,
            endTime = end,
            id = id,
        )

        is ScheduledShiftEntity -> ApproveScheduledShiftRequest(
            shiftTypeId = shiftType?.id,
            startTime = start,
            endTime = end,
            id = id,
            positionId = positionId,
            shiftSeriesId = shiftSeriesId,
        )
    }
}

/**
 * Unlike shifts, breaks pass their times through without a null check. A punch-clock break's
 * breakId is sent under the name id. The time-after-start kinds send durationInMinutes as
 * duration, so a 30-minute break rule sends duration 30. This when expression must also cover
 * every BreakEntity subtype.
 */
internal fun BreakEntity.toApproveRequest(): BaseApproveBreakBodyRequest = when (this) {
    is ManualBreakEntity -> ApproveManualBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
    )

    is PunchClockBreakEntity -> ApprovePunchClockBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        id = breakId,
    )

    is TimeAfterStartBreakRuleAdjustmentEntity -> ApproveTimeAfterStartBreakRuleAdjustmentRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        duration = durationInMinutes,
        isEnabled = isEnabled,
        isForecasted = isForecasted,
    )

    is TimeAfterStartBreakRuleEntity -> ApproveTimeAfterStartBreakRuleBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        duration = durationInMinutes,
        isForecasted = isForecasted,
    )

    is TimeOfDayBreakRuleAdjustmentEntity -> ApproveTimeOfDayBreakRuleAdjustmentRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        isEnabled = isEnabled,
        isForecasted = isForecasted,
    )

    is TimeOfDayBreakRuleBreakEntity -> ApproveTimeOfDayBreakRuleBreakRequest(
        startTime = startTime,
        endTime = endTime,
        isPaid = isPaid,
        ruleId = ruleId,
        isForecasted = isForecasted,
    )
}
