/*
 * Origin of a timesheet shift, where SerialName maps each PascalCase wire string onto its
 * constant.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimesheetShiftOriginResponse {
    @SerialName("None")
    NONE,

    @SerialName("PunchClock")
    PUNCH_CLOCK,

    @SerialName("Schedule")
    SCHEDULE
}
