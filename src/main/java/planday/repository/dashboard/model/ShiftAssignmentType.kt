/*
 * Wire values for a shift's assignment; UNKNOWN has no SerialName, so it matches only the text
 * "UNKNOWN".
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShiftAssignmentType {
    @SerialName("YourShift")
    YOUR_SHIFT,

    @SerialName("OpenShift")
    OPEN_SHIFT,

    @SerialName("ColleagueShift")
    COLLEAGUE_SHIFT,

    UNKNOWN
}
