/*
 * Serializable violation entry whose title and description may each be null.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

@Serializable
data class WorkingTimeRuleViolationResponse(
    val title: String?,
    val description: String?,
)
