/*
 * Models one punch-clock break as a BreakResponse subtype, decoded from serialized data with its
 * start and end times, length in minutes, paid flag and optional warnings.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The type property maps to the "$type" key; when isEditable or generatedId is absent, decoding
 * uses true and a new random UUID.
 */
@Serializable
internal data class PunchClockBreakResponse(
    @SerialName("\$type")
    override val type: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<ShiftBlockWarningResponse>?,
    val id: Long,
    override val isEditable: Boolean = true,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
