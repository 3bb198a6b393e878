/*
 * Holds one absence account with its balances as lists of AbsenceBalanceDto, one list per category
 * such as earned, taken, pending or available; any list may be null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceAccountDetailsDto(
  val account: AbsenceAccountDto,
  val balanceToDate: List<AbsenceBalanceDto>?,
  val earnedToDate: List<AbsenceBalanceDto>?,
  val takenToDate: List<AbsenceBalanceDto>?,
  val pendingRequests: List<AbsenceBalanceDto>?,
  val approvedRequests: List<AbsenceBalanceDto>?,
  val available: List<AbsenceBalanceDto>?,
  val estimatedBalance: List<AbsenceBalanceDto>?,
)
