/*
 * Converts each deserialized break response into its matching domain entity, choosing the entity
 * by the response's runtime subtype. The shared timing fields (generated id, start, end, duration
 * in minutes, paid flag and editability) are copied as they are, and each kind adds its own
 * fields. Punch clock breaks carry an id, the four rule-based kinds carry a rule id, title and
 * forecast flag, and the two adjustment kinds also carry an enabled flag.
 */
package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.BreakResponse
import planday.shared.shared.mobile.timesheet.data.response.ManualBreakResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockBreakResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleAdjustmentResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeAfterStartBreakRuleResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleAdjustmentResponse
import planday.shared.shared.mobile.timesheet.data.response.TimeOfDayBreakRuleBreakResponse
import planday.shared.shared.mobile.timesheet.domain.entities.response.BreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleBreakEntity

/**
 * The when is an expression with no else branch, so it must cover every BreakResponse subtype, and
 * a new subtype stops compilation until a branch is added here. Warnings differ by kind: manual
 * and punch clock breaks map each warning through toEntity, so null stays null and an empty list
 * stays empty. The four rule-based kinds hand their warnings over unchanged, with no conversion.
 * The punch clock response's id becomes breakId.
 */
internal fun BreakResponse.toEntity(): BreakEntity = when (this) {
    is ManualBreakResponse -> ManualBreakEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings?.map { it.toEntity() },
        isEditable = isEditable
    )

    is PunchClockBreakResponse -> PunchClockBreakEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings?.map { it.toEntity() },
        isEditable = isEditable,
        breakId = id
    )

    is TimeAfterStartBreakRuleAdjustmentResponse -> TimeAfterStartBreakRuleAdjustmentEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings,
        isEditable = isEditable,
        ruleId = ruleId,
        title = title,
        isEnabled = isEnabled,
        isForecasted = isForecasted
    )

    is TimeAfterStartBreakRuleResponse -> TimeAfterStartBreakRuleEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings,
        isEditable = isEditable,
        ruleId = ruleId,
        title = title,
        isForecasted = isForecasted
    )

    is TimeOfDayBreakRuleAdjustmentResponse -> TimeOfDayBreakRuleAdjustmentEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings,
        isEditable = isEditable,
        ruleId = ruleId,
        title = title,
        isEnabled = isEnabled,
        isForecasted = isForecasted
    )

    is TimeOfDayBreakRuleBreakResponse -> TimeOfDayBreakRuleBreakEntity(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        isPaid = isPaid,
        warnings = warnings,
        isEditable = isEditable,
        ruleId = ruleId,
        title = title,
        isForecasted = isForecasted
    )
}
