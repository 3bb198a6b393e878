/*
 * A ShiftBlockWarningResponse whose only data is the value under the literal $type key.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OverlappingBreakWarningResponse(
    @SerialName("\$type") val type: String,
) : ShiftBlockWarningResponse()
