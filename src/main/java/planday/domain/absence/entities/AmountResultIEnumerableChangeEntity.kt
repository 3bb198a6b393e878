package planday.domain.absence.entities

/**
 * An account's balance before and after a request; entries may be null.
 */
data class AmountResultIEnumerableChangeEntity(
        val before: List<AbsenceBalanceEntity?>,
        val after: List<AbsenceBalanceEntity?>
)
