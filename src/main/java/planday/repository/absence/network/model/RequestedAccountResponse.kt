/*
 * Serializable network model for a requested account, exposed to the domain as
 * RequestedAccountEntity with its cost nested.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.RequestedAccountEntity

@Serializable
data class RequestedAccountResponse(
    val id: Int,
    val name: String,
    val cost: BalanceResponse
) : RequestedAccountEntity
