/*
 * Ties a registration date string to the account and its costs.
 */
package planday.domain.absence.entities

data class RequestRegistrationEntity(
        val date: String,
        val account: AbsenceRequestRegistrationAccountEntity
)
