/*
 * Builds a new Ktor HttpClient from a base URL, extra headers and query parameters. Unless the
 * mode is Unauthorized, it adds a bearer Authorization header built from the token that
 * AuthTokenProvider supplies.
 */
package planday.shared.shared.general.network

import io.ktor.client.HttpClient
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import unnamed.HttpClientSetup

class SharedModuleHTTPClient(private val authTokenProvider: AuthTokenProvider) {

    suspend fun getClient(
        baseUrl: String,
        headers: Map<String, String> = emptyMap(),
        parameters: Map<String, String> = emptyMap(),
        authorizationMode: AuthorizationMode = AuthorizationMode.PlatformAccessToken,
    ): HttpClient {
        // Both token modes call provideToken and throw TokenNotFound when it returns null, so
        // getClient fails before any client is built. Unauthorized passes a null header.
        val authHeader = when (authorizationMode) {
            AuthorizationMode.Unauthorized -> null
            AuthorizationMode.PlatformAccessToken -> {
                val token = authTokenProvider.provideToken()
                    ?: throw AuthTokenError.Validation.TokenNotFound("No valid platform access token found")
                "Bearer " + token.accessToken()
            }
            AuthorizationMode.AccessToken -> {
                val token = authTokenProvider.provideToken()
                    ?: throw AuthTokenError.Validation.TokenNotFound("No valid access token found")
                "Bearer " + token.tokenType()
            }
        }
        return HttpClient(HttpClientSetup(baseUrl, parameters, authHeader, headers, 0))
    }
}
