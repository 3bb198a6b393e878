/*
 * Holds a new shift decoded from a timesheet payload as one kind of ShiftResponse. Shift type,
 * times, duration and position may be null, but canModifyBreakRules has no default and must be
 * present.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

@Serializable
internal data class NewShiftResponse(
    @SerialName("\$type") val type: String,
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int?,
    val positionId: Long?,

    // Client-side id, generated when the payload has none.
    val generatedId: String = randomUuid(),
) : ShiftResponse()
