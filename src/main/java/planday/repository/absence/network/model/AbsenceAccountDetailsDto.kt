package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

/**
 * Figure lists may be null; account has no default, so decoding fails without it.
 */
@Serializable
data class AbsenceAccountDetailsDto(
  val account: AbsenceAccountDto,
  val balanceToDate: List<Double>?,
  val earnedToDate: List<Double>?,
  val takenToDate: List<Double>?,
  val pendingRequests: List<Double>?,
  val approvedRequests: List<Double>?,
  val available: List<Double>?,
  val estimatedBalance: List<Double>?,
)
