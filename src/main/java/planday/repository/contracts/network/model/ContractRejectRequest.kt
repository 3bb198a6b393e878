/*
 * Request body carrying the comment sent when rejecting a contract.
 */
package planday.repository.contracts.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ContractRejectRequest(val comment: String)
