/*
 * Deserialized earnings payload that also serves as the domain earnings entity, so callers need no
 * separate mapping step.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.EmployeeEarningsEntity

@Serializable
data class EmployeeEarningsResponse(
    val period: PayPeriodResponse,
    override val currency: String,
    val currentPay: PayValueResponse,
    val previousPay: Double,
    val payDifference: Double
) : EmployeeEarningsEntity {

    override val total: Double
        get() = previousPay

    /**
     * The nested response objects are returned as they are, since each one already implements its
     * matching entity interface.
     */
    override val payPeriod: PayPeriodResponse
        get() = period

    override val hours: Double
        get() = payDifference

    override val payValue: PayValueResponse
        get() = currentPay
}
