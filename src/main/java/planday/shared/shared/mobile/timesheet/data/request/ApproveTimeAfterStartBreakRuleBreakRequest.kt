/*
 * Defines a serializable break approval body for a rule break, with the same fields as the
 * adjustment except the enabled flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This distinct SerialName lets polymorphic decoding pick this subtype rather than the adjustment
 * one.
 */
@Serializable
@SerialName("timeAfterStartBreakRule")
data class ApproveTimeAfterStartBreakRuleBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Int,
    val isForecasted: Boolean,
) : BaseApproveBreakBodyRequest()
