/*
 * Serializable response to an approval update, exposed as UpdatedApproveRequestEntity by mapping
 * its decoded lists onto approved and rejected requests.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.UpdatedApproveRequestEntity

@Serializable
internal data class UpdatedApprovalRequestResponse(
    override val id: Long,
    val requestedAccounts: List<RequestedAccountResponse>,
    val warnings: List<String>,
) : UpdatedApproveRequestEntity {
    /**
     * Getter-only with no backing field, so it is not serialized; returns the requestedAccounts
     * list.
     */
    override val approvedRequests: List<RequestedAccountResponse>
        get() = requestedAccounts
    /**
     * Rejected requests are the warning strings as decoded.
     */
    override val rejectedRequests: List<String>
        get() = warnings

}
