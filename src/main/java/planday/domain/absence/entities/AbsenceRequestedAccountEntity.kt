package planday.domain.absence.entities

/**
 * Name may be null; cost lists the amounts the request takes from the account.
 */
data class AbsenceRequestedAccountEntity(
        val id: Long,
        val name: String?,
        val cost: List<AbsenceBalanceEntity>
)
