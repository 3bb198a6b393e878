package planday.shared.shared.discovery.data.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.isSecure
import planday.shared.general.contract.User
import unnamed.ContentNegotiationConfigBlock

/**
 * Builds a client that sends the non-empty api keys as headers on every request and decodes JSON
 * bodies. Unless allowHttp is set, requests over plain HTTP are refused, except to the local
 * loopback host (where a local stand-in server listens).
 */
object PlandayHttpClientFactory {

    fun create(
        apiKeys: User.ApiKeys,
        environment: User.PlandayEnvironment,
        allowHttp: Boolean,
    ): HttpClient = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation, ContentNegotiationConfigBlock(14))
        defaultRequest {
            if (apiKeys.clientId.isNotEmpty()) headers.append("X-ClientId", apiKeys.clientId)
            if (apiKeys.ocpApimSubscriptionKey.isNotEmpty()) {
                headers.append("Ocp-Apim-Subscription-Key", apiKeys.ocpApimSubscriptionKey)
            }
        }
        if (!allowHttp) {
            install(createClientPlugin("SecureTransportOnly") {
                onRequest { request, _ ->
                    val url = request.url
                    val loopback = url.host == "127.0.0.1" || url.host == "localhost" || url.host == "::1"
                    if (!url.protocol.isSecure() && !loopback) {
                        throw IllegalStateException(
                            "Plain HTTP is not allowed (${environment.name}): ${url.buildString()}"
                        )
                    }
                }
            })
        }
    }
}
