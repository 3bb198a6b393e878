/*
 * Serializable account reference with a required numeric id and an optional name and validity
 * period.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceAccountDto(
        val accountName: String?,
        val accountId: Long,
        val validityPeriod: AbsenceValidityPeriodDto?,
)
