package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * UNKNOWN is the fallback passed to ShiftAssignmentTypeDefaultSerializer, so keep it declared.
 */
@Serializable(with = ShiftAssignmentTypeDefaultSerializer::class)
enum class ShiftAssignmentType {
    @SerialName("yourShift")
    YOUR_SHIFT,

    @SerialName("openShift")
    OPEN_SHIFT,

    @SerialName("colleagueShift")
    COLLEAGUE_SHIFT,

    UNKNOWN;
}
