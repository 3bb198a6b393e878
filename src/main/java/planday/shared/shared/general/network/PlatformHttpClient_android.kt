package planday.shared.shared.general.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import unnamed.ContentNegotiationConfigBlock

/**
 * Android's default client for shared code that calls fixed URLs (no discovery base URL, no
 * token): the OkHttp engine, JSON bodies, and the client plugin that [plugin] builds installed.
 */
fun defaultHttpClient(plugin: () -> ClientPlugin<Unit>): HttpClient = HttpClient(OkHttp) {
    install(ContentNegotiation, ContentNegotiationConfigBlock(14))
    install(plugin())
}
