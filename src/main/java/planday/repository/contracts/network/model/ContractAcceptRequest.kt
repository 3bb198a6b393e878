/*
 * Request body carrying the signature sent when accepting a contract.
 */
package planday.repository.contracts.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ContractAcceptRequest(val signature: String)
