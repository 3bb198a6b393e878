/*
 * Serializable BaseEvaluateBreakBodyRequest subtype with the adjustment request's fields except
 * isEnabled.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its serial name differs from the adjustment request's, so polymorphic decoding can tell these
 * near-identical shapes apart.
 */
@Serializable
@SerialName("timeAfterStartBreakRule")
data class EvaluateTimeAfterStartBreakRuleBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Long,
    val isForecasted: Boolean,
): BaseEvaluateBreakBodyRequest()
