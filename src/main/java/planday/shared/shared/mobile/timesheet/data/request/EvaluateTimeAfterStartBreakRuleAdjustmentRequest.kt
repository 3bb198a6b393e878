/*
 * Serializable request body, a subtype of BaseEvaluateBreakBodyRequest, that holds a rule's start
 * and end times, paid flag, rule id, duration, and enabled and forecasted flags.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded polymorphically, this serial name is written as the type discriminator for this
 * subtype.
 */
@Serializable
@SerialName("timeAfterStartBreakRuleAdjustment")
data class EvaluateTimeAfterStartBreakRuleAdjustmentRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Long,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
): BaseEvaluateBreakBodyRequest()
