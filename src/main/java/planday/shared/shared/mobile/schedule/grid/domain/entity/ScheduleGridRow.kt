/*
 * Models a grid row as a closed set of three immutable data variants, so a `when` over
 * ScheduleGridRow can be exhaustive with no else branch, while callers needing only payroll or
 * shifts read them through the interface.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

/**
 * Row of the schedule grid: an employee row, a group row, or a position row.
 * Every variant carries its payroll and its shifts.
 */
sealed interface ScheduleGridRow {

    val payroll: ScheduleGridPayroll?
    val shifts: List<ScheduleGridShift>

    /**
     * Only this variant carries absence and availability, and every one of its identifying fields
     * is nullable.
     */
    data class Employee(
        val id: Long?,
        val type: ScheduleEmployeeRowType,
        val isCurrentUser: Boolean,
        val displayName: String?,
        val initials: String?,
        val avatarUrl: String?,
        override val payroll: ScheduleGridPayroll?,
        override val shifts: List<ScheduleGridShift>,
        val absence: ScheduleGridAbsence?,
        val availability: ScheduleGridAvailability?,
    ) : ScheduleGridRow

    /**
     * The only variant whose id and displayName are non-null.
     */
    data class Group(
        val id: Long,
        val displayName: String,
        override val payroll: ScheduleGridPayroll?,
        override val shifts: List<ScheduleGridShift>,
    ) : ScheduleGridRow

    data class Position(
        val id: Long?,
        val type: SchedulePositionRowType,
        val displayName: String?,
        val group: ScheduleGridGroupRef?,
        val color: String?,
        override val payroll: ScheduleGridPayroll?,
        override val shifts: List<ScheduleGridShift>,
    ) : ScheduleGridRow
}
