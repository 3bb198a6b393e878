package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "punchClock" tag must be unique only among BaseApproveShiftBodyRequest subtypes, so the
 * break request reuses it under another base.
 */
@Serializable
@SerialName("punchClock")
data class ApprovePunchClockShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val id: Long,
    // Always written and expected in the payload, even though it defaults to false locally.
    @Required
    val isDeleted: Boolean = false,
) : BaseApproveShiftBodyRequest()
