/*
 * Refreshes the current account's stored token so that only one refresh runs at a time. The first
 * caller installs a deferred under the mutex, exchanges the stored refresh token through the auth
 * repository and saves the new token. Concurrent callers wait on that deferred instead. Failures
 * are logged, and an invalid grant also fires the authentication-changed callback.
 */
package planday.shared.shared.authentication.domain.usecase

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.platform.AuthenticationEventCallback
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.data.KeyValueStorage

class RefreshAuthTokenUseCase : KoinComponent {
    /**
     * Non-null while a refresh is in progress. It is read and written only under the mutex.
     */
    private var pendingRefresh: CompletableDeferred<Unit>? = null
    private val authRepository: AuthRepository by inject()
    private val authTokenStorageRepository: AuthTokenStorageRepository by inject()
    private val keyValueStorage: KeyValueStorage by inject()
    private val crashlyticsLogging: CrashlyticsLogging by inject()
    private val authenticationEventCallback: AuthenticationEventCallback by inject()
    private val mutex = Mutex()

    suspend fun execute() {
        val newRefresh = CompletableDeferred<Unit>()
        // Only one refresh runs at a time; concurrent callers wait for the one in progress
        val existingRefresh =
            mutex.withLock {
                // Returns the in-progress deferred, or installs this call's deferred and returns
                // null, which makes this caller the one that refreshes.
                pendingRefresh ?: run {
                    pendingRefresh = newRefresh
                    null
                }
            }

        if (existingRefresh != null) {
            // await rethrows the exception if the running refresh fails, so waiters see the same
            // failure.
            existingRefresh.await()
            return
        }

        try {
            val accountId = keyValueStorage.getValue("current_account_id") ?: throw AuthTokenError.Validation.MissingAccountIdentifier()
            val existingToken = authTokenStorageRepository.getToken(accountId)
            // With no stored token, nothing is refreshed and the call still completes normally.
            if (existingToken != null) {
                val newToken = authRepository.refreshToken(existingToken.refreshToken())
                authTokenStorageRepository.saveToken(accountId, newToken)
            }
            newRefresh.complete(Unit)
        } catch (throwable: Throwable) {
            if (throwable is Exception) {
                newRefresh.completeExceptionally(throwable)
                val exception = throwable
                // Only an invalid grant triggers the authentication-changed callback. Every other
                // exception is only logged.
                when (exception) {
                    is AuthTokenError.OAuth.InvalidGrant -> {
                        crashlyticsLogging.logException(
                            exception = exception,
                            message = "RefreshAuthTokenUseCase: Refresh token revoked, initiating logout",
                            tag = "SharedAuthentication",
                        )
                        authenticationEventCallback.onAuthenticationChanged()
                    }
                    else -> {
                        crashlyticsLogging.logException(
                            exception = exception,
                            message = "RefreshAuthTokenUseCase: Failed to refresh authentication token",
                            tag = "SharedAuthentication",
                        )
                    }
                }
            }
            throw throwable
        } finally {
            // Cleared after the deferred is completed, so the next call starts a new refresh
            // instead of reusing the finished one. A caller arriving in between gets the finished
            // result at once.
            mutex.withLock {
                pendingRefresh = null
            }
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
