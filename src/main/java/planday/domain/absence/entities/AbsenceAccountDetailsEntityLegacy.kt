package planday.domain.absence.entities

/**
 * Every figure list is nullable, so each needs its own null check.
 */
data class AbsenceAccountDetailsEntityLegacy(
    val account: AbsenceAccountEntityLegacy,
    val balanceToDate: List<Any>?,
    val earnedToDate: List<Any>?,
    val takenToDate: List<Any>?,
    val pendingRequests: List<Any>?,
    val approvedRequests: List<Any>?,
    val available: List<Any>?,
    val estimatedBalance: List<Any>?,
)
