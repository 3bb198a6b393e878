package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When the payload has no generatedId, each decode gets a fresh randomUuid(), so two decodes of
 * the same JSON are unequal.
 */
@Serializable
internal data class EvaluatedPunchClockShiftResponse(
    @SerialName("\$type") val type: String,
    override val generatedId: String = randomUuid(),
    override val shiftType: ShiftTypeData?,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val canModifyBreakRules: Boolean,
    override val durationInMinutes: Int,
    override val id: Long
) : EvaluatedShiftResponse()
