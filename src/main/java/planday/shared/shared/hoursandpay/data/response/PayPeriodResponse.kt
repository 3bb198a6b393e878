/*
 * Serializable pay period with a start and end date, used directly as the domain pay period
 * entity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayPeriodEntity

@Serializable
data class PayPeriodResponse(
    val start: LocalDate,
    val end: LocalDate
) : PayPeriodEntity
