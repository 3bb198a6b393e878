/*
 * Fetches the employee's earnings from the payroll API and returns the API's result unchanged,
 * optionally narrowed to a date range.
 */
package planday.shared.shared.hoursandpay.data.repository

import kotlinx.datetime.LocalDate
import planday.shared.shared.hoursandpay.data.network.PayrollAPI
import planday.shared.shared.hoursandpay.data.request.EmployeeEarningsRequest
import planday.shared.shared.hoursandpay.domain.repository.EmployeeEarningsRepository

class EmployeeEarningsRepositoryImpl(
    private val payrollApi: PayrollAPI
) : EmployeeEarningsRepository {
    override suspend fun fetchEarnings(startDate: LocalDate?, endDate: LocalDate?) =
        payrollApi.getMyEarnings(
            employeeEarningsRequest = if (startDate != null && endDate != null)
                EmployeeEarningsRequest(startDate, endDate)
            else
                null
        )
}
