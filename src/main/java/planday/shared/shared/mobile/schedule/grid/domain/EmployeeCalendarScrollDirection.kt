/*
 * findGapRange turns FUTURE into a step of +1 month and PAST into −1.
 */
package planday.shared.shared.mobile.schedule.grid.domain

enum class EmployeeCalendarScrollDirection {
    PAST, FUTURE
}
