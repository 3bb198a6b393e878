/*
 * Holds a request id with its accounts and warnings; only this module can construct it.
 */
package planday.shared.shared.absence.domain.entity

data class UpdatedAbsenceRequest internal constructor(
    val id: Long,
    val requestedAccounts: List<AbsenceRequestedAccount>,
    val warnings: List<AbsenceRequestWarning>
)
