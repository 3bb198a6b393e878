package planday.feature.schedule.quickcreate.state

/**
 * Callers must handle null positions as well as an empty list.
 */
public data class EmployeeGroupPosition(val id: Long, val name: String, val positions: List<EmployeePosition>?) {
    /** The same group with only the given positions, as a search result shows it. */
    fun withPositions(positions: List<EmployeePosition>): EmployeeGroupPosition = copy(positions = positions)
}
