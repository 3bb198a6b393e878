/*
 * Wraps each AuthenticationAPI call in a shared RetryPolicy and converts failures into
 * AuthTokenError values where it can. Every public method runs its call inside
 * retryPolicy.execute. Any Exception from the call goes through mapToOauthError, which is given a
 * label naming the operation. An exception the mapper cannot classify is rethrown unchanged.
 * refreshToken and revokeToken also send a lowercased client ID taken from ClientIDProvider.
 */
package planday.shared.shared.authentication.data.repository

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import planday.shared.shared.authentication.data.network.AuthenticationAPI
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.response.AuthUserInfoResponse
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.general.network.retrypolicy.RetryConfig
import planday.shared.shared.general.network.retrypolicy.RetryPolicy

class AuthRepositoryImpl(
    val authenticationApi: AuthenticationAPI,
    val clientIdProvider: ClientIDProvider,
) : AuthRepository {

    /**
     * CancellationException and the AuthTokenError.OAuth classes are passed as
     * nonRetryableExceptions, so the OAuth errors built by mapToOauthError fall under this set.
     */
    val retryPolicy = RetryPolicy(
        RetryConfig(
            nonRetryableExceptions = setOf(
                CancellationException::class,
                AuthTokenError.OAuth::class
            ),
        )
    )

    /**
     * Returns null when the exception cannot be classified, and callers then rethrow the original
     * exception.
     */
    private suspend fun Exception.mapToOauthError(operation: String): AuthTokenError? {
        // Cancellation is rethrown, so it is never converted or swallowed.
        if (this is CancellationException) throw this
        if (this is AuthTokenError) return this

        if (this !is ResponseException) return null

        // A body that cannot be read counts as absent, which ends in a null result.
        val bodyText = try {
            this.response.bodyAsText(Charsets.UTF_8)
        } catch (e: Throwable) {
            null
        }

        if (!bodyText.isNullOrEmpty()) {
            // Captures the value of the first "error" string field, and that value may not contain
            // quotes or spaces. For example, {"error": "invalid_grant"} yields invalid_grant.
            val oauthRegex = Regex("\"error\"\\s*:\\s*\"([^\" ]+)\"")
            val code = oauthRegex.find(bodyText)?.groupValues?.getOrNull(1)
            if (code != null) {
                val message = "OAuth error '" + code + "' during " + operation
                // For the get token operation, invalid_grant becomes InvalidGrant("OAuth error
                // 'invalid_grant' during get token").
                val oauthError = when (code) {
                    "invalid_grant" -> AuthTokenError.OAuth.InvalidGrant(message)
                    "invalid_client" -> AuthTokenError.OAuth.InvalidClient(message)
                    "unauthorized_client" -> AuthTokenError.OAuth.UnauthorizedClient(message)
                    "unsupported_grant_type" -> AuthTokenError.OAuth.UnsupportedGrantType(message)
                    "invalid_scope" -> AuthTokenError.OAuth.InvalidScope(message)
                    "invalid_request" -> AuthTokenError.OAuth.InvalidRequest(message)
                    else -> null
                }

                if (oauthError != null) {
                    return oauthError
                } else {
                    // An error field with an unlisted code, such as server_error, still becomes an
                    // OAuth error, and this exception is passed along with it.
                    return AuthTokenError.OAuth.Unknown(
                        "Unknown authentication error during $operation", this
                    )
                }
            }
        }

        // With no body, or no error field in it, the response is not treated as an OAuth error.
        return null
    }

    override suspend fun getToken(params: Map<String, String>): AuthTokenResponse {
        return retryPolicy.execute {
            try {
                authenticationApi.getToken(params)
            } catch (e: Exception) {
                // The mapping runs inside the retry block, so each attempt's failure is classified
                // before the policy sees it.
                throw e.mapToOauthError("get token") ?: e
            }
        }
    }

    override suspend fun getUserInfo(): AuthUserInfoResponse {
        return retryPolicy.execute {
            try {
                authenticationApi.getUserInfo()
            } catch (e: Exception) {
                throw e.mapToOauthError("get user info") ?: e
            }
        }
    }

    override suspend fun refreshToken(token: String): AuthTokenResponse {
        return retryPolicy.execute {
            try {
                val params = mapOf(
                    "grant_type" to "refresh_token",
                    "refresh_token" to token,
                    "client_id" to clientIdProvider.getClientID().lowercase(),
                )

                authenticationApi.getToken(params)
            } catch (e: Exception) {
                throw e.mapToOauthError("refresh token") ?: e
            }
        }
    }

    override suspend fun revokeToken(token: String) {
        return retryPolicy.execute {
            try {
                authenticationApi.revokeToken(clientIdProvider.getClientID().lowercase(), token)
            } catch (e: Exception) {
                throw e.mapToOauthError("revoke token") ?: e
            }
        }
    }
}
