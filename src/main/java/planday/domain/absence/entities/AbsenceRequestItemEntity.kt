package planday.domain.absence.entities

/**
 * requestedAccounts may hold null entries.
 */
data class AbsenceRequestItemEntity(
    val id: Long,
    val employee: AbsenceRequestEmployeeEntity,
    val absencePeriod: AbsenceRequestPeriodEntity,
    val status: AbsenceRequestStatusEntity,
    val requestedAccounts: List<AbsenceRequestedAccountEntity?>,
)
