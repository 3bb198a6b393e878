/*
 * Stateless holder of two nested enums; each constant's value label differs from name(), e.g.
 * THREE_DAY has "3 Day".
 */
package planday.domain.analytics.entities

import java.io.Serializable

class ScheduleViewParameters : Serializable {
    enum class ScheduleViewMode(val value: String) {
        NONE("None"),
        EMPLOYEES("Employees"),
        GROUPS("Groups"),
        POSITIONS("Positions")
    }

    enum class Timeframe(val value: String) {
        THREE_DAY("3 Day"),
        WEEK("Week")
    }
}
