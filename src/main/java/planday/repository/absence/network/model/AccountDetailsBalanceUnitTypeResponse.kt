/*
 * Units a balance can be in. With no @SerialName, the JSON must carry DAYS or HOURS exactly.
 */
package planday.repository.absence.network.model

enum class AccountDetailsBalanceUnitTypeResponse {
    DAYS,
    HOURS,
}
