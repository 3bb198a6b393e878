/*
 * Exchanges an OAuth authorization code and its PKCE code verifier for a token through the
 * injected AuthRepository, building the request parameters from the injected client ID and secret
 * providers. Any exception raised while building or sending the request is logged to
 * CrashlyticsLogging and then rethrown, so callers still see the original failure.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.platform.ClientSecretProvider
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthRepository

class GetAuthTokenWithCodeExchangeUseCase : KoinComponent {

    private val authRepository: AuthRepository by inject()
    private val clientIdProvider: ClientIDProvider by inject()
    private val clientSecretProvider: ClientSecretProvider by inject()
    private val crashlyticsLogging: CrashlyticsLogging by inject()

    suspend fun execute(
        code: String,
        codeVerifier: String,
    ): AuthTokenEntity {
        try {
            // The client ID is lowercased before it is sent, so the request never carries the
            // provider's original casing.
            val clientId = clientIdProvider.getClientID().lowercase()
            val tokenParameters = mapOf(
                "client_id" to clientId,
                "grant_type" to "authorization_code",
                "code" to code,
                "redirect_uri" to REDIRECT_URI,
                "client_secret" to clientSecretProvider.getClientSecret(),
                "code_verifier" to codeVerifier,
            )
            return authRepository.getToken(tokenParameters)
        } catch (e: Exception) {
            crashlyticsLogging.logException(
                e,
                "GetAuthTokenWithCodeExchangeUseCase: Failed to exchange authorization code for token",
                "SharedAuthentication"
            )
            throw e
        }
    }

    companion object {
        /**
         * Sent as redirect_uri; in the authorization code grant it must match the redirect URI
         * used when the code was requested.
         */
        private const val REDIRECT_URI = "exampleapp://auth"
    }
}
