/*
 * Turns the token from GetValidTokenUseCase into a "Bearer …" header value, blocking the calling
 * thread until the use case returns. Every failure reaches the caller as an IOException.
 */
package planday.repositories.repository_base.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.authentication.domain.usecase.GetValidTokenUseCase

class SessionManagerImpl(
    private val getValidTokenUseCase: GetValidTokenUseCase
) : SessionManager {
    /**
     * Asks for a cached token if one is valid; a null result is raised as an IOException rather
     * than returned.
     */
    override fun getToken(): String {
        return runBlocking {
            try {
                val token = getValidTokenUseCase.execute(useCachedToken = true)
                    ?: throw IOException("No valid platform access token")
                "Bearer ${token.accessToken()}"
            } catch (e: IOException) {
                // Rethrown unchanged so the "No valid platform access token" error is not wrapped
                // a second time by the branch below.
                throw e
            } catch (e: Exception) {
                // Any other failure is wrapped with its message and kept as the cause, so callers
                // catch only IOException.
                throw IOException("Failed to get platform access token: ${e.message}", e)
            }
        }
    }

    /**
     * Follows the same pattern as getToken: cached token, null raises IOException, and other
     * exceptions are wrapped.
     */
    override fun getOpenIdToken(): String {
        return runBlocking {
            try {
                val token = getValidTokenUseCase.execute(useCachedToken = true)
                    ?: throw IOException("No valid access token")
                "Bearer ${token.tokenType()}"
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                throw IOException("Failed to get access token: ${e.message}", e)
            }
        }
    }
}
