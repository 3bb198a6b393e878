/*
 * Serializable response model for one absence account's details, exposed to the domain as an
 * AccountDetailsEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccountDetailsEntity

/**
 * accrualRate is the only field that can decode from null; the other fields reject a null value.
 */
@Serializable
data class AccountDetailsResponse(
  val id: Long,
  val name: String,
  val validityPeriod: AccountDetailsValidityPeriodResponse,
  val accrualRate: AccrualRateResponse?,
  val balance: AccountDetailsBalanceResponse,
  val openingBalance: AccountDetailsBalanceResponse,
) : AccountDetailsEntity
