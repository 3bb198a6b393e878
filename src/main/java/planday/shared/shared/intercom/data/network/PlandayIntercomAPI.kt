/*
 * Fetches the Intercom configuration for one platform: service discovery supplies the base URL,
 * that URL picks the HTTP client, and a typed resource route builds the request path, whose
 * response body is decoded into the response type.
 */
package planday.shared.shared.intercom.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.intercom.data.network.endpoints.IntercomAPIEndpoint
import planday.shared.shared.intercom.data.response.IntercomConfigurationResponse

class PlandayIntercomAPI(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase
) {
    suspend fun getIntercomConfiguration(platform: String): IntercomConfigurationResponse {
        // Discovery runs again on every call, because nothing here caches the base URL or the
        // client.
        val baseUrl = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.IntercomApi)
        val client = httpClient.getClient(baseUrl)

        return client.get(
            IntercomAPIEndpoint.Configuration(platform = platform)
        ).body()
    }
}
