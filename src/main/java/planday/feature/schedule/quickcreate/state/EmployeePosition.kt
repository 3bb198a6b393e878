/*
 * One position as shown: id, name, optional colour and section, and display text.
 */
package planday.feature.schedule.quickcreate.state

public data class EmployeePosition(
    val id: Long,
    val name: String,
    val colour: String?,
    val section: EmployeePositionSection?,
    val displayText: String,
)
