package planday.domain.absence.entities

/**
 * What a registration costs on the account; entries may be null.
 */
data class AbsenceRequestRegistrationAccountEntity(
        val id: Long,
        val costs: List<AbsenceBalanceEntity?>
)
