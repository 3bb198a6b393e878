package planday.shared.shared.general.network

import io.ktor.client.HttpClient
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import unnamed.HttpClientSetup

class SharedModuleHTTPClient(private val authTokenProvider: AuthTokenProvider) {

    /**
     * Builds a new client on each call. The token is read once here, so the client keeps that
     * header.
     */
    suspend fun getClient(
        url: String,
        headers: Map<String, String> = emptyMap(),
        parameters: Map<String, String> = emptyMap(),
        mode: AuthorizationMode = AuthorizationMode.PlatformAccessToken,
    ): HttpClient {
        val authHeader = when (mode) {
            AuthorizationMode.Unauthorized -> null
            AuthorizationMode.PlatformAccessToken -> {
                // A missing token throws TokenNotFound before any client is built.
                val token = authTokenProvider.provideToken()
                    ?: throw AuthTokenError.Validation.TokenNotFound("No valid platform access token found")
                "Bearer " + token.accessToken
            }
            AuthorizationMode.AccessToken -> {
                val token = authTokenProvider.provideToken()
                    ?: throw AuthTokenError.Validation.TokenNotFound("No valid access token found")
                "Bearer " + token.tokenType
            }
        }
        return HttpClient(HttpClientSetup(url, headers, authHeader, parameters, 0))
    }
}
