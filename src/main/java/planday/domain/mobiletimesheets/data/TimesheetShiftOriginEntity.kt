/*
 * Where a suggested shift came from, each paired with its type string.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

enum class TimesheetShiftOriginEntity(val type: String) : Serializable {
    NONE("None"),
    PUNCH_CLOCK("PunchClock"),
    SCHEDULE("Schedule")
}
