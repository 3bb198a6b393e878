/*
 * Carries one scheduled shift for kotlinx.serialization, holding position and shift-series ids and
 * scheduled start and end date-times instead of a comment and registered times.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The JSON key "$type" fills type, and generatedId gets a new random value on each decode that
 * omits it.
 */
@Serializable
data class ScheduledShiftResponse(
    @SerialName(value = "\$type")
    val type: String,
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val durationInMinutes: Int?,
    val generatedId: String = randomUuid(),
    val id: Long,
    val positionId: Long?,
    val scheduledStartDateTime: LocalDateTime?,
    val scheduledEndDateTime: LocalDateTime?,
    val shiftSeriesId: Long?,
    val canModifyBreakRules: Boolean,
) : ShiftResponse()
