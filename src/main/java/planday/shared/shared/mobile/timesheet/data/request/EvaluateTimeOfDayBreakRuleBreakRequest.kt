/*
 * Describes one time-of-day break rule break to evaluate; unlike the adjustment request, it
 * carries no enabled flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("timeOfDayBreakRule")
data class EvaluateTimeOfDayBreakRuleBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isForecasted: Boolean,
) : BaseEvaluateBreakBodyRequest()
