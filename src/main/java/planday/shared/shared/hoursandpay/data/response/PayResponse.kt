/*
 * Serializable pay payload for PayResponseEntity; payDetails defaults to null, so input lacking it
 * still decodes.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayResponseEntity

@Serializable
data class PayResponse(
    val isEmployeeOnFixedSalary: Boolean,
    val payDetails: PayDetailsResponse? = null,
) : PayResponseEntity
