/*
 * Separates real position rows from the no-position row, with wire text.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class SchedulePositionRowType(val wire: String) {
    POSITION("Position"),
    NO_POSITION("NoPosition"),
    ;

    companion object
}
