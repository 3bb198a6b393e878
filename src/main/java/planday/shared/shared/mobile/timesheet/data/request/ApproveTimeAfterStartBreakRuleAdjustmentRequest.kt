/*
 * Defines a serializable break approval body for a rule adjustment, which also carries an enabled
 * flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded as a BaseApproveBreakBodyRequest, this class is tagged with its SerialName as the
 * type discriminator.
 */
@Serializable
@SerialName("timeAfterStartBreakRuleAdjustment")
data class ApproveTimeAfterStartBreakRuleAdjustmentRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val duration: Int,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
) : BaseApproveBreakBodyRequest()
