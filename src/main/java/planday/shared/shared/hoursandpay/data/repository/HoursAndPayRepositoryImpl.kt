/*
 * Builds the optional date-range request and passes it to the payroll API, returning that API's
 * result unchanged, null included.
 */
package planday.shared.shared.hoursandpay.data.repository

import kotlinx.datetime.LocalDate
import planday.shared.shared.hoursandpay.data.network.PayrollAPI
import planday.shared.shared.hoursandpay.data.request.HoursAndPayRequest
import planday.shared.shared.hoursandpay.data.response.HoursAndPayResponse
import planday.shared.shared.hoursandpay.domain.repository.HoursAndPayRepository

class HoursAndPayRepositoryImpl(private val payrollApi: PayrollAPI) : HoursAndPayRepository {

    override suspend fun getHoursAndPay(startDate: LocalDate?, endDate: LocalDate?): HoursAndPayResponse? {
        // A request is built only when both dates are present; if either is null, the other is
        // dropped too and null is sent.
        val hoursAndPayRequest = if (startDate != null && endDate != null) {
            HoursAndPayRequest(startDate = startDate, endDate = endDate)
        } else {
            null
        }
        return payrollApi.getHoursAndPay(hoursAndPayRequest)
    }
}
