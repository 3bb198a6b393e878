/*
 * Wire values of a shift block's source, matched against the exact names given in @SerialName.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShiftBlockSourceResponse {
    @SerialName("None")
    NONE,

    @SerialName("ContractRule")
    CONTRACT_RULE,

    @SerialName("PunchClock")
    PUNCH_CLOCK
}
