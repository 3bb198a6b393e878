/*
 * Decoded form of an evaluated scheduled shift, with the same fields and defaults as the
 * punch-clock variant under the shared EvaluatedShiftResponse parent.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The JSON key "$type" lands in type, and generatedId falls back to a new randomUuid whenever the
 * input omits it.
 */
@Serializable
internal data class EvaluatedScheduledShiftResponse(
    @SerialName("\$type") val type: String,
    val generatedId: String = randomUuid(),
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val canModifyBreakRules: Boolean,
    val durationInMinutes: Int,
    val id: Long
) : EvaluatedShiftResponse()
