/*
 * Network balance units: the JSON strings "Days" and "Hours" decode to DAYS and HOURS.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BalanceUnitResponse {
    @SerialName("Days")
    DAYS,
    @SerialName("Hours")
    HOURS,
}
