/*
 * Calls the absence service over HTTP. Each method looks up the service base URL through
 * discovery, gets a client for that URL, sends a typed resource request and deserializes the
 * reply. No state is kept between calls.
 */
package planday.shared.shared.absence.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import planday.shared.shared.absence.data.network.endpoints.AbsenceAppEndpoint
import planday.shared.shared.absence.data.request.AbsenceApproveRequest
import planday.shared.shared.absence.data.response.AbsenceRequestsResponse
import planday.shared.shared.absence.data.response.ApprovedAbsenceRequestResponse
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase.ServiceType
import planday.shared.shared.general.network.SharedModuleHTTPClient

internal class AbsenceAppAPI(
    private val httpClient: SharedModuleHTTPClient,
    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase
) {
    suspend fun getAbsenceRequests(offset: Int): AbsenceRequestsResponse {
        // The URL is resolved on every call rather than once, so each request uses whatever URL
        // discovery returns at that moment.
        val absenceAppURL = discoveryUrlUseCase(ServiceType.AbsenceApp)
        val client = httpClient.getClient(absenceAppURL)
        // The offset is sent as a query parameter for paging, and body() deserializes the reply
        // into AbsenceRequestsResponse.
        return client.get(resource = AbsenceAppEndpoint.Requests()) { parameter("offset", offset) }.body()
    }

    suspend fun approveAbsenceRequest(
        absenceId: Long,
        absenceApproveRequest: AbsenceApproveRequest?
    ): ApprovedAbsenceRequestResponse {
        val absenceAppURL = discoveryUrlUseCase(ServiceType.AbsenceApp)
        val client = httpClient.getClient(absenceAppURL)
        // The absence id becomes the requestId of the Approve resource, and the optional approval
        // body is sent as JSON.
        return client.post(resource = AbsenceAppEndpoint.Approve(requestId = absenceId)) {
            contentType(ContentType.Application.Json)
            setBody(absenceApproveRequest)
        }.body()
    }
}
