package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When the payload omits generatedId, each decode draws a fresh randomUuid(), so identical
 * payloads yield unequal instances.
 */
@Serializable
internal data class EvaluatedNewShiftResponse(
	@SerialName("\$type") override val type: String,
	override val generatedId: String = randomUuid(),
	val shiftType: ShiftTypeData?,
	override val startTime: LocalTime,
	override val endTime: LocalTime,
	override val canModifyBreakRules: Boolean,
	override val durationInMinutes: Int,
) : EvaluatedShiftResponse()
