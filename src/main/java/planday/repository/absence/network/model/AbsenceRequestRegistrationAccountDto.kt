/*
 * Serializable account reference by id, with an optional list of balance costs.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestRegistrationAccountDto(
    val id: Long,
    val costs: List<AbsenceBalanceDto>?,
)
