package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayPeriodEntity

/**
 * Dates decode as kotlinx LocalDate; nothing here checks that start precedes end.
 */
@Serializable
data class PayPeriodResponse(
    override val start: LocalDate,
    override val end: LocalDate
) : PayPeriodEntity
