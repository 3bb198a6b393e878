/*
 * Serializable pay amount with a projected flag, used directly as the domain pay value entity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayValueEntity

@Serializable
data class PayValueResponse(
    val value: Double,
    val isProjected: Boolean
): PayValueEntity
