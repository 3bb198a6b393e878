package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShiftAssignmentType {
    @SerialName("yourShift")
    YOUR_SHIFT,

    @SerialName("openShift")
    OPEN_SHIFT,

    @SerialName("colleagueShift")
    COLLEAGUE_SHIFT,

    UNKNOWN;
}
