/*
 * Serializable model of a combined shift and one subtype of ShiftResponse. It holds both a
 * scheduled and a punch-clock id, along with both scheduled and registered date-times.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.shared.shared.general.util.randomUuid

/**
 * type is read from the $type key. When the input has no generatedId, a fresh random UUID fills
 * it, so decoding the same shift twice gives two different ids. That makes generatedId unreliable
 * for matching a shift across separate decodes.
 */
@Serializable
internal data class CombinedShiftResponse(
    @SerialName(value = "\$type") val type: String,
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val durationInMinutes: Int?,
    val generatedId: String = randomUuid(),
    val scheduledShiftId: Long,
    val punchClockShiftId: Long,
    val comment: String?,
    val positionId: Long?,
    val scheduledStartDateTime: LocalDateTime?,
    val scheduledEndDateTime: LocalDateTime?,
    val registeredStartDateTime: LocalDateTime?,
    val registeredEndDateTime: LocalDateTime?,
    val shiftSeriesId: Long?,
    val canModifyBreakRules: Boolean,
) : ShiftResponse()
