/*
 * Deserializes the reply to an approval and exposes its list of updated requests through the
 * domain entity interface.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyAbsenceApproveRequestEntity

@Serializable
data class LegacyAbsenceApproveRequestResponse(
    val updatedRequests: List<LegacyData>
) : LegacyAbsenceApproveRequestEntity {
    /**
     * Returns the decoded list itself, so the wire field name stays separate from the domain
     * property.
     */
    override val requests: List<LegacyData>
        get() = updatedRequests
}
