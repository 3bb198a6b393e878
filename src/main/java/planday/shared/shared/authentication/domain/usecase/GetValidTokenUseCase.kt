package planday.shared.shared.authentication.domain.usecase

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.platform.AuthenticationEventCallback
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.authentication.domain.repository.AuthTokenProvider
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.data.KeyValueStorage

/**
 * Provides a valid authentication token for API requests.
 *
 * Concurrent callers share a single fetch or refresh in progress.
 */
class GetValidTokenUseCase : AuthTokenProvider, KoinComponent {

    private val tokenStorageRepository: AuthTokenStorageRepository by inject()
    private val authRepository: AuthRepository by inject()
    private val keyValueStorage: KeyValueStorage by inject()
    private val crashlyticsLogging: CrashlyticsLogging by inject()
    private val authEventCallback: AuthenticationEventCallback by inject()

    /**
     * Non-null only while one caller's fetch runs, and read or written only under the mutex; other
     * callers await it instead of starting their own.
     */
    private var refreshDeferred: CompletableDeferred<AuthTokenEntity?>? = null
    private val mutex = Mutex()

    override suspend fun provideToken(): AuthTokenEntity? {
        return execute(true)
    }

    /**
     * A caller that joins a fetch already in progress gets that fetch's result, whatever its own
     * useCachedToken value.
     * It runs on the IO threads: a fetch started from the main thread then finishes while a caller blocks that thread
     * waiting for it.
     */
    suspend fun execute(useCachedToken: Boolean): AuthTokenEntity? = withContext(Dispatchers.IO) { executeShared(useCachedToken) }

    private suspend fun executeShared(useCachedToken: Boolean): AuthTokenEntity? {
        // Check if a refresh is already in progress
        mutex.withLock { refreshDeferred }?.let { return it.await() }
        val currentRefreshDeferred = CompletableDeferred<AuthTokenEntity?>()
        // Set the refreshDeferred within the mutex to prevent race conditions
        mutex.withLock {
            // Another caller may have installed its deferred between the first check and this
            // lock.
            if (refreshDeferred != null) {
                return refreshDeferred!!.await()
            }
            refreshDeferred = currentRefreshDeferred
        }

        // Cancellation is also an Exception here, so it is logged and passed to waiters like any
        // other failure.
        try {
            val result = fetchOrRefreshToken(useCachedToken)
            // Waiters receive the same value, including null when no account or token is stored.
            currentRefreshDeferred.complete(result)
            return result
        } catch (e: Exception) {
            // Check if this is an invalid_grant error (revoked/invalid refresh token)
            if (e is AuthTokenError.OAuth.InvalidGrant) {
                // Invalid grant means the refresh token is revoked/invalid, user should be logged out
                crashlyticsLogging.logException(
                    exception = e,
                    message = "GetValidTokenUseCase: Refresh token revoked, initiating logout",
                    tag = "SharedAuthentication",
                )
                // Trigger logout by notifying the authentication callback
                authEventCallback.onAuthenticationChanged()
                // Complete the deferred with the error to avoid deadlock for concurrent callers
                currentRefreshDeferred.completeExceptionally(e)
                throw e
            }
            
            // Log other errors and complete deferred exceptionally
            crashlyticsLogging.logException(
                exception = e,
                message = "GetValidTokenUseCase: Failed to retrieve or refresh valid token",
                tag = "SharedAuthentication",
            )
            // Complete the deferred exceptionally to avoid deadlock
            currentRefreshDeferred.completeExceptionally(e)
            throw e
        } finally {
            mutex.withLock {
                // Cleared only after the deferred is completed, so waiters already have the
                // outcome and the next call starts a fresh fetch instead of reusing an old result
                // or failure.
                refreshDeferred = null
            }
        }
    }

    /**
     * Fetches the token from storage, and refreshes it if needed.
     *
     * @param useCachedToken If true, the stored token is returned as long as it's not expired;
     * if false, the token is always refreshed
     * @return A valid [AuthTokenEntity] or null if no account or token is stored
     * @throws Exception if token refresh fails
     */
    private suspend fun fetchOrRefreshToken(useCachedToken: Boolean): AuthTokenEntity? {
        val currentAccountId = keyValueStorage.getValue("current_account_id") ?: return null

        val tokenEntity = tokenStorageRepository.getToken(currentAccountId) ?: return null

        // An expired token, or useCachedToken false, falls through to a refresh.
        if (useCachedToken && !tokenEntity.isExpired()) {
            return tokenEntity
        }

        // Refresh the token and save the new one
        val newTokenEntity = authRepository.refreshToken(tokenEntity.refreshToken())
        // Saved under the account id read at the start.
        tokenStorageRepository.saveToken(currentAccountId, newTokenEntity)
        return newTokenEntity
    }
}
