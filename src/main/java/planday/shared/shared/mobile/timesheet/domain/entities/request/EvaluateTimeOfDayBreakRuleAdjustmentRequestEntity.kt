/*
 * Holds one time-of-day break rule adjustment for an evaluation request: its span, rule id, and
 * its paid, enabled and forecasted flags.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateTimeOfDayBreakRuleAdjustmentRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isEnabled: Boolean,
    val isForecasted: Boolean
) : BaseEvaluateBreakBodyRequestEntity()
