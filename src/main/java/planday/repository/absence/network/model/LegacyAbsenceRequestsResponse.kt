/*
 * Deserialized page of absence requests whose paging and data properties directly implement the
 * domain entity interface.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyAbsenceRequestsEntity

@Serializable
data class LegacyAbsenceRequestsResponse(
    override val paging: LegacyPaging,
    override val data: List<LegacyData>
) : LegacyAbsenceRequestsEntity
