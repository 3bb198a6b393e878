/*
 * Deserializes the response to an updated approval request and presents it as the domain entity.
 * The domain's approved list is the requested account balances and its rejected list is the
 * warning strings, and each getter returns the same list object as the backing property. Equality
 * and hashing cover the id and both lists.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.LegacyUpdatedApproveRequestEntity

@Serializable
class LegacyUpdatedApprovalRequestResponse(
    override val id: Long,
    val requestedAccounts: List<LegacyRequestedAbsenceExpectedBalance>,
    val warnings: List<String>
): LegacyUpdatedApproveRequestEntity {

    override val approved: List<LegacyRequestedAbsenceExpectedBalance>
        get() = requestedAccounts

    override val rejected: List<String>
        get() = warnings

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyUpdatedApprovalRequestResponse) return false

        if (id != other.id) return false
        // List equality compares element by element in order, using the balance class's own
        // equals.
        if (requestedAccounts != other.requestedAccounts) return false
        if (warnings != other.warnings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + requestedAccounts.hashCode()
        result = 31 * result + warnings.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyUpdatedApprovalRequestResponse(id=$id, requestedAccounts=$requestedAccounts, warnings=$warnings)"
    }

}
