/*
 * Calls the mobile timesheets service over HTTP to page through timesheets, evaluate a timesheet
 * and approve timesheets. Each method first asks the discovery use case for the service's base
 * URL. It then gets a client bound to that URL from the shared HTTP client and sends a request
 * built from a typed endpoint resource. The class keeps no state besides its two dependencies, so
 * the URL is resolved on every call and the methods can be called in any order.
 */
package planday.shared.shared.mobile.timesheet.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.mobile.timesheet.data.network.endpoint.TimesheetsEndpoint
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimesheetsRequest
import planday.shared.shared.mobile.timesheet.data.request.EvaluateTimesheetRequest
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedTimesheetResponse
import planday.shared.shared.mobile.timesheet.data.response.TimesheetsResponse

internal class MobileTimesheetsApp(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase
) {

    suspend fun fetchTimesheets(
        pageIndex: Int,
        pageSize: Int
    ): TimesheetsResponse {
        val url = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileTimesheetsApi)
        val client = httpClient.getClient(baseUrl = url)
        // The paging values are carried by the TimesheetsEndpoint resource, which the resources
        // plugin turns into the request URL, and the reply is decoded into TimesheetsResponse.
        return client.get(resource = TimesheetsEndpoint(pageIndex, pageSize))
            .body()
    }

    suspend fun evaluateTimesheet(
        evaluateTimesheetRequest: EvaluateTimesheetRequest?
    ): EvaluatedTimesheetResponse {
        val url = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileTimesheetsApi)
        val client = httpClient.getClient(baseUrl = url)
        return client.post(resource = TimesheetsEndpoint.Evaluate()) {
            // Marking the body as JSON lets content negotiation pick the serializer that encodes
            // the request object.
            contentType(ContentType.Application.Json)
            setBody(evaluateTimesheetRequest)
        }.body()
    }

    suspend fun approveTimesheet(
        approveTimesheetsRequest: ApproveTimesheetsRequest?
    ) {
        val url = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileTimesheetsApi)
        val client = httpClient.getClient(baseUrl = url)
        // Approval posts to the same TimesheetsEndpoint used for fetching, with both paging values
        // null, not to a nested resource like Evaluate.
        return client.post(resource = TimesheetsEndpoint(null, null)) {
            contentType(ContentType.Application.Json)
            setBody(approveTimesheetsRequest)
        }.body()
    }
}
