/*
 * Envelope whose data field holds a single absence status record.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceStatusInfoOpenApiResponseDto(
    val data: AbsenceStatusInfoDto,
)
