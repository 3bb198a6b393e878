package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The JSON key "$type" is read into type, and a missing generatedId becomes a new random value on
 * every decode.
 */
@Serializable
internal data class EvaluatedScheduledShiftResponse(
    @SerialName("\$type") val type: String,
    override val generatedId: String = randomUuid(),
    override val shiftType: ShiftTypeData?,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val canModifyBreakRules: Boolean,
    override val durationInMinutes: Int,
    override val id: Long
) : EvaluatedShiftResponse()
