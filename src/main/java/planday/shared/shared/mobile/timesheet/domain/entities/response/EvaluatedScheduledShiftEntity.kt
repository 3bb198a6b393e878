/*
 * Holds one scheduled shift that has been evaluated for a timesheet, as a subtype of
 * EvaluatedShiftEntity.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

/**
 * Start and end are LocalTime values with no date attached.
 */
data class EvaluatedScheduledShiftEntity(
    val generatedId: String,
    val shiftType: ShiftTypeDataEntity?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
    val id: Long,
) : EvaluatedShiftEntity()
