/*
 * Names and identifies one legacy absence account, with an optional validity period.
 */
package planday.domain.absence.entities

data class AbsenceAccountEntityLegacy(
    val accountName: String?,
    val accountId: Long,
    val validityPeriod: AbsenceValidityPeriodEntity?
)
