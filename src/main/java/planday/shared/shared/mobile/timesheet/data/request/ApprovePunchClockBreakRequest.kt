/*
 * Request body for approving a break by id, with its paid flag and start and end times of day.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "punchClock" serial name tags this subtype of BaseApproveBreakBodyRequest in polymorphic
 * output.
 */
@Serializable
@SerialName("punchClock")
data class ApprovePunchClockBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean,
    val id: Long,
) : BaseApproveBreakBodyRequest()
