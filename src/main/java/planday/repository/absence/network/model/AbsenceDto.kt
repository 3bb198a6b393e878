/*
 * Holds one absence account as decoded from JSON by kotlinx.serialization.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

/**
 * Status is read through its own serializer, while the name, validity period and balance list may
 * be null.
 */
@Serializable
data class AbsenceDto(
    @Serializable(with = AbsenceAccountStatusDefaultSerializer::class)
    val status: AbsenceAccountStatus,
    val accountName: String?,
    val accountId: Long,
    val validityPeriod: AbsenceValidityPeriodDto?,
    val balance: List<AbsenceBalanceDto>?,
    val hasDetails: Boolean
)
