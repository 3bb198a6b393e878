/*
 * One page of legacy absence requests: untyped items plus paging.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.LegacyPaging

interface LegacyAbsenceRequestsEntity {
    val data: List<*>
    val paging: LegacyPaging
}
