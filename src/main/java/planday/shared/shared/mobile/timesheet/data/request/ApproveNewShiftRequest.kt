/*
 * Request body for approving a shift: start and end times of day, plus a shift type and position
 * that may be null.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("new")
data class ApproveNewShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val positionId: Long?
) : BaseApproveShiftBodyRequest()
