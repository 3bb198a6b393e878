/*
 * Decodes the JSON warning type string NegativeBalanceRisk into its single enum constant.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AbsenceRequestsWarningTypeResponse {
    @SerialName("NegativeBalanceRisk")
    NEGATIVE_BALANCE_RISK,
}
