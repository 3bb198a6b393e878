/*
 * Decodes a cost amount with its currency code and exposes it as CostEntity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.CostEntity

@Serializable
data class CostResponse(
    val amount: Double,
    val currencyCode: String
) : CostEntity
