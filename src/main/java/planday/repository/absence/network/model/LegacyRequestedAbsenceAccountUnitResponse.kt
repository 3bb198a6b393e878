/*
 * Wire enum for cost units, matching the exact JSON strings "Days" and "Hours".
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LegacyRequestedAbsenceAccountUnitResponse {
    @SerialName("Days")
    DAYS(),
    @SerialName("Hours")
    HOURS()
}
