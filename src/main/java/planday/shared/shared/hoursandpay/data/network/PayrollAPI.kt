/*
 * Fetches earnings from the payroll service. Each call first resolves the payroll base URL through
 * discovery, then gets an HTTP client for that URL, and finally sends a JSON POST whose response
 * is decoded and returned.
 */
package planday.shared.shared.hoursandpay.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.hoursandpay.data.network.endpoints.PayrollAPIEndpoint
import planday.shared.shared.hoursandpay.data.request.EmployeeEarningsRequest
import planday.shared.shared.hoursandpay.data.response.EmployeeEarningsResponse

class PayrollAPI(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
) {
    suspend fun getMyEarnings(employeeEarningsRequest: EmployeeEarningsRequest?): EmployeeEarningsResponse {
        // The base URL is resolved on every call, before the client is built for it.
        val payrollAppUrl = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.PayrollApp)
        val client = httpClient.getClient(payrollAppUrl)

        // Ktor's Resources plugin builds the request path from the resource class, and body()
        // decodes the reply into EmployeeEarningsResponse.
        return client.post(PayrollAPIEndpoint.MyEarnings()) {
            contentType(ContentType.Application.Json)

            // A null request is still sent, as a null body with an explicit nullable type, so
            // serialization knows the body's type.
            if (employeeEarningsRequest == null) {
                setBody<EmployeeEarningsRequest?>(null)
            } else {
                setBody(employeeEarningsRequest)
            }
        }.body()
    }
}
