/*
 * Request body for approving a shift that links a scheduled shift to a punch clock shift, with
 * times, optional type, position and series ids, serialized under the name "combined".
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("combined")
internal data class ApproveCombinedShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val scheduledShiftId: Long,
    val punchClockShiftId: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?,
    val isDeleted: Boolean,
) : BaseApproveShiftBodyRequest() {
    /**
     * Lets callers leave out isDeleted, which this constructor always sets to false.
     */
    constructor(
        shiftTypeId: Long?,
        startTime: LocalTime,
        endTime: LocalTime,
        scheduledShiftId: Long,
        punchClockShiftId: Long,
        positionId: Long?,
        shiftSeriesId: Long?
    ) : this(
        shiftTypeId,
        startTime,
        endTime,
        scheduledShiftId,
        punchClockShiftId,
        positionId,
        shiftSeriesId,
        isDeleted = false
    )
}
