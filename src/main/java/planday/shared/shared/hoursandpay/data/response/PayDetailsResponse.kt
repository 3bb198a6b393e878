package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayDetailsEntity

/**
 * Describes the entity containing the earnings information for a certain pay period.
 *
 * @param currency Currency used for the value.
 * @param currentPay Earnings of the current pay period.
 * @param previousPay Earnings of the previous pay period.
 * @param payDifference The difference in pay between the current and previous pay period
 */
@Serializable
data class PayDetailsResponse(
    val currency: String,
    val currentPay: PayValueResponse,
    val previousPay: Double,
    val payDifference: Double,
) : PayDetailsEntity
