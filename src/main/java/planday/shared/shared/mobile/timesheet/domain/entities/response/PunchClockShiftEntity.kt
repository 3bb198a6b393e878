/*
 * Holds a punch-clock shift: the shared ShiftEntity fields plus a numeric id, an optional comment,
 * nullable registered start and end date-times, and a break-rule permission flag.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

data class PunchClockShiftEntity(
    override val shiftType: ShiftTypeDataEntity?,
    override val startTime: LocalTime?,
    override val endTime: LocalTime?,
    override val durationInMinutes: Int?,
    override val generatedId: String,
    val canModifyBreakRules: Boolean,
    val id: Long,
    val comment: String?,
    val registeredStartDateTime: LocalDateTime?,
    val registeredEndDateTime: LocalDateTime?
) : ShiftEntity()
