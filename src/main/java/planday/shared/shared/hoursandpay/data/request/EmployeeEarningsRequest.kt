/*
 * Serializable start and end dates sent as the earnings request body.
 */
package planday.shared.shared.hoursandpay.data.request

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeEarningsRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
