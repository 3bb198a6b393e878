/*
 * Names where a shift block came from; each constant is read and written as the PascalCase string
 * in its SerialName.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TimesheetRecalculateShiftBlockSource {
    @SerialName("None")
    NONE,

    @SerialName("ContractRule")
    CONTRACT_RULE,
    @SerialName("PunchClock")
    PUNCH_CLOCK
}
