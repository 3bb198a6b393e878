/*
 * Evaluated form of a combined shift: unlike CombinedShiftEntity, its times and duration are
 * non-null, and it keeps both shift ids.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class EvaluatedCombinedShiftEntity(
    val generatedId: String,
    val shiftType: ShiftTypeDataEntity?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
    val scheduledShiftId: Long,
    val punchClockShiftId: Long
) : EvaluatedShiftEntity()
