/*
 * Evaluated shift tied to a single id, otherwise matching the new-shift form, with non-null times,
 * duration and break-rule flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class EvaluatedPunchClockShiftEntity(
    val generatedId: String,
    val shiftType: ShiftTypeDataEntity?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
    val id: Long
) : EvaluatedShiftEntity()
