package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When isEditable is absent it decodes as true; when generatedId is absent, each decode gets a new
 * random id.
 */
@Serializable
internal data class ManualBreakResponse(
    @SerialName("\$type") val type: String,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val durationInMinutes: Int,
    val isPaid: Boolean,
    val warnings: List<ShiftBlockWarningResponse>?,
    val isEditable: Boolean = true,
    val generatedId : String = randomUuid(),
) : BreakResponse()
