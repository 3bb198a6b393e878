/*
 * Request body approving one scheduled shift, with start and end as times of day; the serial name
 * "scheduled" labels it when it is serialized polymorphically as a BaseApproveShiftBodyRequest.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scheduled")
data class ApproveScheduledShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val id: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?,
    val isDeleted: Boolean
) : BaseApproveShiftBodyRequest() {

    /**
     * Passes isDeleted as false, so only the primary constructor can mark a shift deleted.
     */
    constructor(
        shiftTypeId: Long?,
        startTime: LocalTime,
        endTime: LocalTime,
        id: Long,
        positionId: Long?,
        shiftSeriesId: Long?
    ) : this(shiftTypeId, startTime, endTime, id, positionId, shiftSeriesId, false)
}
