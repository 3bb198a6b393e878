/*
 * Decodes an evaluated shift that links a scheduled shift and a punch clock shift by their ids,
 * along with its times, duration and break-rule flag.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * If the payload has no generatedId, each decode fills it with a fresh random UUID.
 */
@Serializable
internal data class EvaluatedCombinedShiftResponse(
	@SerialName("\$type") val type: String,
	val generatedId: String = randomUuid(),
	val shiftType: ShiftTypeData?,
	val startTime: LocalTime,
	val endTime: LocalTime,
	val canModifyBreakRules: Boolean,
	val durationInMinutes: Int,
	val scheduledShiftId: Long,
	val punchClockShiftId: Long,
) : EvaluatedShiftResponse()
