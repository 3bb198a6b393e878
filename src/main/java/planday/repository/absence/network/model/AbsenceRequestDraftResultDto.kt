/*
 * Serializable draft result holding the request input model and an accounts list that may be null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestDraftResultDto(
    val absenceRequest: AbsenceRequestInputModelDto,
    val accounts: List<AbsenceRequestAccountResultDto>?,
)
