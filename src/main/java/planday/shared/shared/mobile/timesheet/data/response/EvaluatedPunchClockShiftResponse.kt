/*
 * Decoded form of an evaluated punch-clock shift, holding its times, duration, optional shift type
 * and whether break rules may be changed.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * If the input has no generatedId, each decode gets a fresh randomUuid; the JSON key "$type" fills
 * type.
 */
@Serializable
internal data class EvaluatedPunchClockShiftResponse(
    @SerialName("\$type") val type: String,
    val generatedId: String = randomUuid(),
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
    val id: Long
) : EvaluatedShiftResponse()
