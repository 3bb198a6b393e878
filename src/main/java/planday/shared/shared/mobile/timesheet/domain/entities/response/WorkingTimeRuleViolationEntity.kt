/*
 * Describes a working-time rule violation by an optional title and description.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

data class WorkingTimeRuleViolationEntity(
    val title: String?,
    val description: String?,
)
