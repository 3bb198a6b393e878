/*
 * Punch-clock shift entry with a required id and, unlike the scheduled variant, no position or
 * series.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluatePunchClockShiftRequestEntity(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val id: Long
) : BaseEvaluateShiftBodyRequestEntity()
