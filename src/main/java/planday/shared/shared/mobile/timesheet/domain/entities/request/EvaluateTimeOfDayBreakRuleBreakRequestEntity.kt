/*
 * Holds one time-of-day break rule break for an evaluation request; unlike the adjustment request,
 * it carries no enabled flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateTimeOfDayBreakRuleBreakRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isForecasted: Boolean
) : BaseEvaluateBreakBodyRequestEntity()
