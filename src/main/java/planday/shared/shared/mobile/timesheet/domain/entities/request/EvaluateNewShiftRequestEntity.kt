/*
 * Shift entry with no id, giving its times, break-rule permission and optional type and position.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalTime

data class EvaluateNewShiftRequestEntity(
    val shiftTypeId: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val positionId: Long?,
) : BaseEvaluateShiftBodyRequestEntity()
