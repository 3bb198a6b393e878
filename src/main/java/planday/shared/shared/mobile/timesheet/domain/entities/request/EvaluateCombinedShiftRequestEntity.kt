/*
 * Evaluation shift entry tying one scheduled shift to one punch-clock shift by their ids; type,
 * position and series are optional.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateCombinedShiftRequestEntity(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val scheduledShiftId: Long,
    val punchClockShiftId: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?
) : BaseEvaluateShiftBodyRequestEntity()
