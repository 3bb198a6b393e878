package planday.shared.shared.mobile.schedule.grid.domain.pivot

/**
 * Identifies one row of the grid across dates within a section: an employee, a position or a
 * group by id, or the shared open-shifts and no-position rows.
 */
sealed interface RowKey {
    data object OpenShifts : RowKey

    data class Employee(val id: Long?) : RowKey

    data object NoPosition : RowKey

    data class Position(val id: Long?) : RowKey

    data class Group(val id: Long) : RowKey
}
