/*
 * Carries the start and end dates of an hours-and-pay request, both serialized with
 * LocalDateSerializer.
 */
package planday.shared.shared.hoursandpay.data.request

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateSerializer
import kotlinx.serialization.Serializable

@Serializable
data class HoursAndPayRequest(
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate,

    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate
)
