/*
 * Serializable response wrapper whose data field holds the draft result.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestDraftResultOpenApiResponseDto(
    val data: AbsenceRequestDraftResultDto,
)
