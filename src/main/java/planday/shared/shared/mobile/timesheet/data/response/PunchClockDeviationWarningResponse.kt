/*
 * A ShiftBlockWarningResponse subtype whose only data is the string read from the "$type" key.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PunchClockDeviationWarningResponse(
    @SerialName("\$type")
    val type: String,
) : ShiftBlockWarningResponse()
