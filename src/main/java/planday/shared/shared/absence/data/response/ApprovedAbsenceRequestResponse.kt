/*
 * Serializable wrapper that decodes a response whose only field is the list of updated absence
 * requests.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ApprovedAbsenceRequestResponse(
    val updatedRequests: List<UpdatedAbsenceRequestResponse>,
)
