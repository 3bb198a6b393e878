/*
 * Requests collected so far, plus a flag saying whether more exist.
 */
package planday.shared.shared.absence.domain.entity

data class AbsenceRequestsResult(
    val requests: List<AbsenceRequestEntity>,
    val canLoadMore: Boolean
)
