/*
 * Evaluated shift with no scheduled or punch clock id; its times and duration are non-null, and
 * only generatedId identifies it.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class EvaluatedNewShiftEntity(
    val generatedId: String,
    val shiftType: ShiftTypeDataEntity?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
) : EvaluatedShiftEntity()
