/*
 * Holds the chosen employee's id, label, image and non-null initials.
 */
package planday.feature.schedule.fullcreate.state

data class SelectedEmployee(
    val selectedId: Long?,
    val displayText: String?,
    val imageUrl: String?,
    val initials: String
)
