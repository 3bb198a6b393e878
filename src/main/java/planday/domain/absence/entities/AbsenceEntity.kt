/*
 * Combines an absence account's status, identity, validity period and balance amounts with a
 * hasDetails flag.
 */
package planday.domain.absence.entities

data class AbsenceEntity(
    val status: AbsenceAccountStatusEntity,
    val accountName: String?,
    val accountId: Long,
    val validityPeriod: AbsenceValidityPeriodEntity?,
    val balance: List<AbsenceBalanceEntity>,
    val hasDetails: Boolean,
)
