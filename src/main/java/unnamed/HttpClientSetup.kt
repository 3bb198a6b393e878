/*
 * Configures a Ktor HTTP client in two stages, chosen by kind. Kind 0 receives the client config,
 * installs plugins and response validation, then registers a kind 1 copy of itself with the same
 * values as the default-request block. Kind 1 fills each request's host, URL parts and headers
 * from those values.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import planday.shared.shared.general.network.ResponseValidatorConfigurer

class HttpClientSetup(
    val baseUrl: String,
    val queryParams: Map<String, String>,
    val headerName: String?,
    val headerValues: Map<String, String>,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        when (kind) {
            // Client configuration: plugins, validation and default request
            0 -> {
                val config = p0 as HttpClientConfig<*>
                config.install(Resources, ResourcesConfigBlock(18))
                // With expectSuccess set, Ktor treats non-2xx responses as failures and throws
                // instead of returning them.
                config.expectSuccess = true
                config.HttpResponseValidator(ResponseValidatorConfigurer())
                config.install(ContentNegotiation, ContentNegotiationConfigBlock(14))
                // A new instance is needed because the default-request stage runs later on a
                // different receiver.
                config.defaultRequest(HttpClientSetup(baseUrl, queryParams, headerName, headerValues, 1))

                RequestBuilderBlock(7).invoke(HttpRequestBuilder())
            }
            // Default request: host, url parts and headers
            else -> {
                val builder = p0 as DefaultRequest.DefaultRequestBuilder
                // Parsing gives access to the host, which is copied directly; the parsed URL also
                // goes to the part block.
                val url = Url(baseUrl)
                builder.host = url.host
                RequestPartBlock(10, url, queryParams).invoke(builder.url)

                RequestPartBlock(11, headerName, headerValues).invoke(builder.headers)
            }
        }
    }
}
