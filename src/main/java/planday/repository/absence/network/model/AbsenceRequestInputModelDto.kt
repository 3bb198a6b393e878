/*
 * Serializable input for an absence request: only the absence period must be non-null, and every
 * other field may be null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestInputModelDto(
    val note: String?,
    val absenceType: String?,
    val absencePeriod: AbsencePeriodDto,
    val registrations: List<RequestRegistrationDto>?,
    val preferredAccountId: Long?,
)
