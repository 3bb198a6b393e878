/*
 * Decodes an absence account summary and adapts it to AbsenceAccountEntity, reading the JSON
 * "status" key into statusResponse.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceAccountEntity

/**
 * balance may be null; statusResponse and hasDetails are decoded but are not entity overrides.
 */
@Serializable
data class AccountResponse(
  @SerialName("status")
  val statusResponse: AccountStatusResponse,
  override val name: String,
  override val id: Long,
  override val validityPeriod: ValidityPeriodResponse,
  val hasDetails: Boolean,
  override val balance: BalanceResponse?,
) : AbsenceAccountEntity {
  /**
   * isActive follows hasDetails, not statusResponse, so an Active account without details reports
   * false.
   */
  override val isActive: Boolean
    get() = hasDetails
}
