package planday.domain.absence.entities

/**
 * requestedAccounts is untyped, so elements need casting before use.
 */
data class AbsenceRequestItemEntity(
    val id: Long,
    val employee: AbsenceRequestEmployeeEntity,
    val absencePeriod: AbsenceRequestPeriodEntity,
    val status: AbsenceRequestStatusEntity,
    val requestedAccounts: List<Any>,
)
