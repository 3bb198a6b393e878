/*
 * Fetches the message counts over HTTP. Each call resolves the communication service's base URL
 * through discovery, asks SharedModuleHTTPClient for a client bound to that URL, then sends a GET
 * to the message-count resource and decodes the JSON into MessageCountResponse.
 */
package planday.shared.shared.communication.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import planday.shared.shared.communication.data.network.endpoints.CommunicationEndpoint
import planday.shared.shared.communication.data.network.response.MessageCountResponse
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase.ServiceType
import planday.shared.shared.general.network.SharedModuleHTTPClient

internal class CommunicationApi(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase
) {
    /**
     * The base URL is looked up on every call, so a changed discovery URL applies on the next
     * request.
     */
    suspend fun getMessageCount(): MessageCountResponse {
        // The URL is resolved before any client exists, so if this lookup throws, no request is
        // sent.
        val communicationApiUrl = getDiscoveryUrlUseCase(ServiceType.CommunicationApi)
        val client = httpClient.getClient(communicationApiUrl)
        // The resource object supplies the path under the base URL, and body() decodes the reply
        // into MessageCountResponse.
        return client.get(CommunicationEndpoint.MessageCount()).body()
    }
}
