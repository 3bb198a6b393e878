/*
 * Describes one time-of-day break rule adjustment to evaluate: its start and end times of day,
 * paid and enabled flags, rule id and forecast flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name tags this subtype when it is serialized as a BaseEvaluateBreakBodyRequest.
 */
@Serializable
@SerialName("timeOfDayBreakRuleAdjustment")
data class EvaluateTimeOfDayBreakRuleAdjustmentRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
) : BaseEvaluateBreakBodyRequest()
