/*
 * Serializable network model that pairs a numeric value with an accrual type read from the JSON
 * key "rate", and exposes both through AccrualRateEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccrualRateEntity

@Serializable
data class AccrualRateResponse(
    val value: Double,
    @SerialName("rate")
    val accrualRateResponse: AccountDetailsAccrualTypeResponse
): AccrualRateEntity
