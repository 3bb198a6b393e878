/*
 * One fetched page of requests, with the total count, offset and limit.
 */
package planday.shared.shared.absence.domain.entity

data class AbsenceRequestsPage(
    val requests: List<AbsenceRequestEntity>,
    val total: Int,
    val offset: Int,
    val limit: Int
)
