/*
 * A shift being created, as a ShiftEntity variant whose time fields may be unset.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

/**
 * startTime, endTime and durationInMinutes are all nullable, so callers must handle each one being
 * absent.
 */
data class NewShiftEntity(
    override val shiftType: ShiftTypeDataEntity?,
    override val startTime: LocalTime?,
    override val endTime: LocalTime?,
    override val durationInMinutes: Int?,
    override val generatedId: String,
    val canModifyBreakRules: Boolean,
    val positionId: Long?,
) : ShiftEntity()
