/*
 * Declares the earnings source; both date bounds may be null and the result is untyped.
 */
package planday.shared.shared.hoursandpay.domain.repository

import kotlinx.datetime.LocalDate

interface EmployeeEarningsRepository {
    suspend fun fetchEarnings(start: LocalDate?, end: LocalDate?): Any?
}
