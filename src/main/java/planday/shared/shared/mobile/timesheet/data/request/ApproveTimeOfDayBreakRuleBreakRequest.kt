/*
 * Serializable request body for approving a break that comes from a time-of-day rule; unlike the
 * adjustment body, it has no enabled flag.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This "$type" value tells this subtype apart from the adjustment subtype.
 */
@SerialName("timeOfDayBreakRule")
@Serializable
data class ApproveTimeOfDayBreakRuleBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val ruleId: Long,
    val isForecasted: Boolean
) : BaseApproveBreakBodyRequest()
