package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.shared.shared.general.util.randomUuid

/**
 * The escaped "\$type" is the literal JSON key, not a Kotlin string template. When generatedId is
 * absent from the payload, each decode gets a fresh random UUID, so otherwise identical decodes
 * are unequal.
 */
@Serializable
internal data class CombinedShiftResponse(
    @SerialName(value = "\$type") override val type: String,
    val shiftType: ShiftTypeData?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val durationInMinutes: Int?,
    override val generatedId: String = randomUuid(),
    override val scheduledShiftId: Long,
    override val punchClockShiftId: Long,
    override val comment: String?,
    override val positionId: Long?,
    override val scheduledStartDateTime: LocalDateTime?,
    override val scheduledEndDateTime: LocalDateTime?,
    override val registeredStartDateTime: LocalDateTime?,
    override val registeredEndDateTime: LocalDateTime?,
    override val shiftSeriesId: Long?,
    override val canModifyBreakRules: Boolean,
) : ShiftResponse()
