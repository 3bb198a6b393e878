/*
 * Fetches discovery information for a portal alias with a single GET to the base URL, decoding the
 * body into DiscoveryResponse. The HTTP client is built lazily on first use for the production
 * environment, with HTTP disallowed. The client id is passed both in the client's API keys and as
 * an X-ClientId header.
 */
package planday.shared.shared.discovery.data.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import planday.shared.shared.discovery.data.network.response.DiscoveryResponse

class DiscoveryAPI {

    private val httpClient: HttpClient by lazy {
        PlandayHttpClientFactory.create(
            apiKeys = planday.shared.general.contract.User.ApiKeys(
                xPlandayApiKey = "",
                clientId = clientId,
                ocpApimSubscriptionKey = ""
            ),
            environment = planday.shared.general.contract.User.PlandayEnvironment.PROD,
            allowHttp = false
        )
    }

    /**
     * Nothing is caught here, so network and decoding failures propagate to the caller.
     */
    suspend fun getDiscoveryInformation(portalAlias: String): DiscoveryResponse {
        return httpClient.get(baseUrl) {
            parameter("portalAlias", portalAlias)
            header("X-ClientId", clientId)
        }.body()
    }

    companion object {
        private const val clientId: String = "YOUR_CLIENT_ID"
        // The system property services.discovery.url, when set, overrides the Discovery URL
        // (e.g. to point at a local stand-in server); it is read on every call.
        private val baseUrl: String
            get() = System.getProperty("services.discovery.url") ?: "https://environment-discovery.prod-global.example/v1.0"
    }
}
