/*
 * Holds the schedule view state to report: which grouping is shown, the visible timeframe, and the
 * filtered and expanded flags. Each enum pairs its constants with fixed label strings.
 */
package planday.shared.shared.tracking.domain.entity

class ScheduleViewParameters(
    val view: ScheduleViewMode,
    val timeframe: Timeframe,
    val isFiltered: Boolean,
    val isExpanded: Boolean
        ) {

    enum class ScheduleViewMode(val value: String) {
        NONE("None"),
        EMPLOYEES("Employees"),
        GROUPS("Groups"),
        POSITIONS( "Positions")
    }

    enum class Timeframe(val value: String) {
        THREE_DAY("3 Day"),
        WEEK("Week")
    }
}
