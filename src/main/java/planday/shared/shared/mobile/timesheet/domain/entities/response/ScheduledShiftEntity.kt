/*
 * Holds a scheduled shift: the shared ShiftEntity fields plus a numeric id, optional position and
 * shift series ids, and nullable scheduled start and end date-times.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

data class ScheduledShiftEntity(
    override val shiftType: ShiftTypeDataEntity?,
    override val startTime: LocalTime?,
    override val endTime: LocalTime?,
    override val durationInMinutes: Int?,
    override val generatedId: String,
    val canModifyBreakRules: Boolean,
    val id: Long,
    val positionId: Long?,
    val scheduledStartDateTime: LocalDateTime?,
    val scheduledEndDateTime: LocalDateTime?,
    val shiftSeriesId: Long?
) : ShiftEntity()
