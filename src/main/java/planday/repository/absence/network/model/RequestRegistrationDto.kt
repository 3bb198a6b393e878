/*
 * Serializable body that pairs a date string with an absence registration account.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RequestRegistrationDto(
    val date: String,
    val account: AbsenceRequestRegistrationAccountDto,
)
