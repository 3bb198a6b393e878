/*
 * Decodes an evaluated shift that carries no scheduled or punch clock ids, only its type, times,
 * duration and break-rule flag.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The JSON key $type fills type.
 */
@Serializable
internal data class EvaluatedNewShiftResponse(
	@SerialName("\$type") val type: String,
	val generatedId: String = randomUuid(),
	val shiftType: ShiftTypeData?,
	val startTime: LocalTime,
	val endTime: LocalTime,
	val canModifyBreakRules: Boolean,
	val durationInMinutes: Int,
) : EvaluatedShiftResponse()
