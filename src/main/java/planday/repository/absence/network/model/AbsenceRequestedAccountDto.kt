/*
 * Decodes an account with a required id, plus an optional name and list of cost balances.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestedAccountDto(
    val id: Long,
    val name: String?,
    val cost: List<AbsenceBalanceDto>?,
)
