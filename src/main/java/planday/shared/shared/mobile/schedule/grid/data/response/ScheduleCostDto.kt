/*
 * Serializable cost made of a numeric amount and its currency code.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleCostDto(
    val amount: Double,
    val currencyCode: String
)
