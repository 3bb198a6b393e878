/*
 * Break linked to a rule through ruleId, with a Long duration and a forecast flag but no enabled
 * flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateTimeAfterStartBreakRuleBreakRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Long,
    val isForecasted: Boolean
) : BaseEvaluateBreakBodyRequestEntity()
