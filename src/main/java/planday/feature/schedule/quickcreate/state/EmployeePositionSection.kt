/*
 * Pairs a numeric id with a display name for a position section.
 */
package planday.feature.schedule.quickcreate.state

data class EmployeePositionSection(
    val id: Long,
    val name: String
)
