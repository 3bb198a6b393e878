/*
 * Serializable absence request entry tying an id to an employee, a period, a status and its
 * requested accounts.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestItemDto(
    val id: Long,
    val employee: AbsenceRequestEmployeeDto,
    val absencePeriod: AbsenceRequestPeriodDto,
    val status: AbsenceRequestStatus,
    val requestedAccounts: List<AbsenceRequestedAccountDto>
)
