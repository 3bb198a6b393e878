/*
 * Fetches portal settings and chat tokens from the web message app service. Each call first
 * resolves the service's base URL through the discovery use case, then gets a client for that URL
 * carrying the client ID header, then decodes the response body into the matching type.
 * Client-error exceptions are printed and then rethrown unchanged, so callers still receive them.
 */
package planday.shared.shared.webmessageapp.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient

internal class WebMessageAppApi(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
    clientIDProvider: ClientIDProvider
) {
    /**
     * Built once at construction, so the client ID is read a single time and reused for every
     * request.
     */
    private val headers = mapOf("X-ClientId" to clientIDProvider.getClientID())

    suspend fun getPortalSettings(): PortalSettingsResponse {

        try {
            val discoveryUrl = getDiscoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.WebMessageApp)
            val client = httpClient.getClient(discoveryUrl, headers)
            return client.get(WebMessageAppEndpoint.PortalSettings()).body()

        } catch (e: ClientRequestException) {
            println(e)
            throw e
        }
    }

    suspend fun requestToken(): ChatTokenResponse {

        try {
            // Discovery runs on every call, before the request is sent.
            val discoveryUrl = getDiscoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.WebMessageApp)
            val client = httpClient.getClient(discoveryUrl, headers)
            return client.post(WebMessageAppEndpoint.Connect()).body()

        } catch (e: ClientRequestException) {
            println(e)
            throw e
        }
    }
}
