/*
 * Wire units shared by cost and expected balance; JSON "Days" and "Hours" decode to these
 * constants.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RequestedAbsenceAccountUnitResponse {
    @SerialName("Days")
    DAYS,

    @SerialName("Hours")
    HOURS
}
