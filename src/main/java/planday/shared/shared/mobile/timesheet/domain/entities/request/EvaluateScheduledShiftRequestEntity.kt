/*
 * Scheduled shift entry with a required id; type, position and series are nullable, while the
 * times and break-rule flag are required.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateScheduledShiftRequestEntity(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val id: Long,
    val positionId: Long?,
    val shiftSeriesId: Long?
) : BaseEvaluateShiftBodyRequestEntity()
