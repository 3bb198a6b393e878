/*
 * Tags grid rows as employee or open-shift, each with wire text.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class ScheduleEmployeeRowType(val wire: String) {
    EMPLOYEE("Employee"),
    OPEN_SHIFTS("OpenShifts"),
    ;

    companion object
}
