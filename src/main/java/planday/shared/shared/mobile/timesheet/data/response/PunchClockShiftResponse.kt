/*
 * Carries one punch-clock shift for kotlinx.serialization, pairing optional time-of-day and
 * duration fields with registered start and end date-times.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When the input lacks generatedId, each decode draws a fresh random id, so the same shift can
 * decode to unequal objects.
 */
@Serializable
data class PunchClockShiftResponse(
    @SerialName(value = "\$type")
    val type: String,
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val durationInMinutes: Int?,
    val generatedId: String = randomUuid(),
    val id: Long,
    val comment: String?,
    val registeredStartDateTime: LocalDateTime?,
    val registeredEndDateTime: LocalDateTime?,
    val canModifyBreakRules: Boolean,
) : ShiftResponse()
