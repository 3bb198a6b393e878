/*
 * Names the kinds of balance activity the server reports, each bound to its JSON string.
 * AccountBalanceActivityResponse maps every constant to a domain type, so a new one must be added
 * there too.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountDetailsBalanceTypeResponse {
    @SerialName("Accrual")
    ACCRUAL,

    @SerialName("AccrualExpected")
    ACCRUAL_EXPECTED,

    @SerialName("TimeOff")
    TIME_OFF,

    @SerialName("TimeOffApproved")
    TIME_OFF_APPROVED,

    @SerialName("TimeOffPending")
    TIME_OFF_PENDING,

    @SerialName("Adjustment")
    ADJUSTMENT,

    @SerialName("OpeningBalance")
    OPENING_BALANCE,
}
