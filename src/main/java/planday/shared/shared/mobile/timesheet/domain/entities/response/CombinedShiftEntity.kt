/*
 * A ShiftEntity that carries both a scheduled and a punch clock shift id, plus separate scheduled
 * and registered start and end date-times.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * The inherited times, duration and type may be null; generatedId, canModifyBreakRules and both
 * shift ids may not.
 */
data class CombinedShiftEntity(
    override val shiftType: ShiftTypeDataEntity?,
    override val startTime: LocalTime?,
    override val endTime: LocalTime?,
    override val durationInMinutes: Int?,
    override val generatedId: String,
    val canModifyBreakRules: Boolean,
    val scheduledShiftId: Long,
    val punchClockShiftId: Long,
    val comment: String?,
    val positionId: Long?,
    val scheduledStartDateTime: LocalDateTime?,
    val scheduledEndDateTime: LocalDateTime?,
    val registeredStartDateTime: LocalDateTime?,
    val registeredEndDateTime: LocalDateTime?,
    val shiftSeriesId: Long?
) : ShiftEntity()
