/*
 * Time-after-start rule break that, unlike the plain rule break, also carries an isEnabled flag
 * beside its rule id and duration.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateTimeAfterStartBreakRuleAdjustmentRequestEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Long,
    val isEnabled: Boolean,
    val isForecasted: Boolean
) : BaseEvaluateBreakBodyRequestEntity()
