/*
 * Decodes a paged response, reading the JSON keys paging and data directly into the
 * AbsenceRequestsEntity properties it implements.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceRequestsEntity

@Serializable
data class AbsenceRequestsResponse(
    @SerialName("paging") override val paging: Paging,
    @SerialName("data") override val data: List<Data>,
) : AbsenceRequestsEntity
