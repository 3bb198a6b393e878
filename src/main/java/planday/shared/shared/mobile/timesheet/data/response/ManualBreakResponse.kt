/*
 * Describes a manual break decoded from a timesheet payload as one kind of BreakResponse, with its
 * time span, duration, paid flag and optional warnings.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * A payload without isEditable decodes as true, and one without generatedId gets a new
 * randomUuid() value.
 */
@Serializable
internal data class ManualBreakResponse(
    @SerialName("\$type") override val type: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<ShiftBlockWarningResponse>?,
    override val isEditable: Boolean = true,
    override val generatedId : String = randomUuid(),
) : BreakResponse()
