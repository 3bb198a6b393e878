/*
 * Body for evaluating a shift that links one scheduled shift and one punch clock shift.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent with "$type": "combined"; start and end are times of day without a date, and the nullable
 * ids may be omitted as null.
 */
@Serializable
@SerialName("combined")
internal data class EvaluateCombinedShiftRequest(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val scheduledShiftId: Long,
    val punchClockShiftId: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?,
) : BaseEvaluateShiftBodyRequest()
