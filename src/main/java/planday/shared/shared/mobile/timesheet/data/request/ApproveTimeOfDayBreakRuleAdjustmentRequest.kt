/*
 * Serializable request body for approving an adjusted time-of-day break rule, with start and end
 * times, paid and enabled flags, rule id and forecast flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name is written as the "$type" value when the object is serialized through its sealed base
 * class.
 */
@SerialName("timeOfDayBreakRuleAdjustment")
@Serializable
data class ApproveTimeOfDayBreakRuleAdjustmentRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isEnabled: Boolean,
    val isForecasted: Boolean
) : BaseApproveBreakBodyRequest()
