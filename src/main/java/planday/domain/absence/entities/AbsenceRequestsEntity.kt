/*
 * Pairs a page of request data, typed as List<*>, with its paging details.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.Paging

interface AbsenceRequestsEntity {
    val paging: Paging
    val data: List<*>
}
