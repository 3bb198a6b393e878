/*
 * Serializable page of absence requests, carrying paging metadata alongside the decoded items.
 */
package planday.shared.shared.absence.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestsResponse(
	val paging: PagingResponse,
	val data: List<AbsenceRequestResponse>,
)
