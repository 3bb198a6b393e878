/*
 * Names where a recalculated shift originated; each constant maps to and from the PascalCase JSON
 * string given in its SerialName.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimesheetRecalculateShiftOrigin {
    @SerialName("None")
    NONE,

    @SerialName("PunchClock")
    PUNCH_CLOCK,

    @SerialName("Schedule")
    SCHEDULE
}
