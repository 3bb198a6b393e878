/*
 * Grid sort modes, each paired with a lowercase internal wire string.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class ScheduleSortMode(internal val wire: String) {
    EMPLOYEES("employees"),
    GROUPS("groups"),
    POSITIONS("positions"),
}
