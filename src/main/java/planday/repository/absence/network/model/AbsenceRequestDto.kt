/*
 * Serializable wrapper that holds absence request items under a single data field.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestDto(
    val data: List<AbsenceRequestItemDto>
)
