/*
 * Deserialized list of updated request ids, exposed to the domain as
 * AbsenceApproveRequestEntity.requests by returning that same list.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceApproveRequestEntity

@Serializable
data class AbsenceApproveRequestResponse(
    val updatedRequests: List<String>,
) : AbsenceApproveRequestEntity {
    override val requests: List<String>
        get() = updatedRequests
}
