/*
 * Describes the read-only shape of an employee's earnings: total, hours and currency, with pay
 * period and pay value held as response types.
 */
package planday.shared.shared.hoursandpay.domain.entity

import planday.shared.shared.hoursandpay.data.response.PayPeriodResponse
import planday.shared.shared.hoursandpay.data.response.PayValueResponse

interface EmployeeEarningsEntity {
    val total: Double
    val payPeriod: PayPeriodResponse
    val currency: String
    val hours: Double
    val payValue: PayValueResponse
}
