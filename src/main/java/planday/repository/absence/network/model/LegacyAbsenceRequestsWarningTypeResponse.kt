/*
 * Wire enum of absence warning types; its single value is decoded from the serialized name
 * NegativeBalanceRisk.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LegacyAbsenceRequestsWarningTypeResponse {
    @SerialName("NegativeBalanceRisk")
    NEGATIVE_BALANCE_RISK
}
