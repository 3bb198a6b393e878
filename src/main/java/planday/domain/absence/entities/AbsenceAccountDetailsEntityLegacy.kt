/*
 * Groups one legacy absence account with its balance figures, each a nullable list of amounts
 * paired with units.
 */
package planday.domain.absence.entities

/**
 * Only account is required; every balance list may be null.
 */
data class AbsenceAccountDetailsEntityLegacy(
    val account: AbsenceAccountEntityLegacy,
    val balanceToDate: List<AbsenceBalanceEntity>?,
    val earnedToDate: List<AbsenceBalanceEntity>?,
    val takenToDate: List<AbsenceBalanceEntity>?,
    val pendingRequests: List<AbsenceBalanceEntity>?,
    val approvedRequests: List<AbsenceBalanceEntity>?,
    val available: List<AbsenceBalanceEntity>?,
    val estimatedBalance: List<AbsenceBalanceEntity>?,
)
