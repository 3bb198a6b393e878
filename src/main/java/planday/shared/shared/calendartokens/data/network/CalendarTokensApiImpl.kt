/*
 * Creates a calendar schedule token over HTTP and turns the JSON reply into the domain ICalToken.
 * Each call finds the revocable-tokens service URL through discovery and builds a client for that
 * base URL with the X-ClientId header. It then posts a default-constructed request to the
 * schedule-token resource path and copies the response fields across. This class catches nothing,
 * so a discovery, network or decoding failure propagates to the caller.
 */
package planday.shared.shared.calendartokens.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.calendartokens.data.network.endpoints.CreateCalendarScheduleTokenEndpoint
import planday.shared.shared.calendartokens.data.network.request.CreateCalendarScheduleTokenRequest
import planday.shared.shared.calendartokens.data.network.response.ICalTokenResponse
import planday.shared.shared.calendartokens.domain.entity.ICalToken
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient

class CalendarTokensApiImpl(
    private val httpClient: SharedModuleHTTPClient,
    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase,
    private val clientIdProvider: ClientIDProvider
) : CalendarTokensApi {

    override suspend fun createCalendarScheduleToken(): ICalToken {
        // The base URL is looked up on each call and never stored in this class.
        val endpointURL = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.RevocableTokensApi)
        // The client ID header value is read from clientIdProvider at call time, not at
        // construction.
        val httpClientWithCustomBaseUrl = httpClient.getClient(
            baseUrl = endpointURL, headers = mapOf("X-ClientId" to clientIdProvider.getClientID())
        )
        // The response is decoded as ICalTokenResponse, and token, portalId, userId and
        // resourceIdentifier are copied one to one into ICalToken, so callers only see the domain
        // type.
        return httpClientWithCustomBaseUrl
            .post(CreateCalendarScheduleTokenEndpoint()) {
                contentType(ContentType.Application.Json)
                setBody(CreateCalendarScheduleTokenRequest())
            }.body<ICalTokenResponse>().let { iCalTokenResponse ->
                ICalToken(
                    token = iCalTokenResponse.token,
                    portalId = iCalTokenResponse.portalId,
                    userId = iCalTokenResponse.userId,
                    resourceIdentifier = iCalTokenResponse.resourceIdentifier
                )
            }
    }
}
