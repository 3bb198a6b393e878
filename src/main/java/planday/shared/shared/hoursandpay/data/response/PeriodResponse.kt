/*
 * Serializable pay period bounded by start and end dates, each read as an ISO-8601 date string.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.PayPeriodEntity

@Serializable
data class PeriodResponse(
    val start: LocalDate,
    val end: LocalDate,
) : PayPeriodEntity
