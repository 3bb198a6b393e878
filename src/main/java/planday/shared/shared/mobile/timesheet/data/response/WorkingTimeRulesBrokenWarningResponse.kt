/*
 * Deserialized warning that holds an optional violation list, and the backslash escapes string
 * templating, so the JSON key is literally $type.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkingTimeRulesBrokenWarningResponse(
    @SerialName("\$type")
    val type: String,
    val violation: List<WorkingTimeRuleViolationResponse>?,
) : ShiftBlockWarningResponse()
