/*
 * Gives callers outside coroutines access to shared-module authentication use cases, resolving
 * them from the application-wide Koin context. A single private bridge instance in the companion
 * object does the lookups, and each use case is fetched lazily on first access, so Koin must be
 * started before any of them is first used. The sync helpers block the calling thread with
 * runBlocking, revoke is exposed as an RxJava Single, and refresh stays suspending. Every helper
 * logs failures and returns an empty string or false instead of throwing.
 */
package planday.domain.auth.helper

import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.usecase.GetValidTokenUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.authentication.domain.usecase.RefreshAuthTokenUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.util.logger.TLog

/**
 * Bridge to access shared module use cases.
 */
class SharedModuleAuthBridge : KoinComponent {

    /**
     * Returning GlobalContext makes every get() below resolve from the globally started Koin
     * container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    companion object {
        private val bridge = SharedModuleAuthBridge()

        /**
         * Resolved on first access and then cached; a lookup failure surfaces at that first
         * access, which happens inside the helpers' try blocks, so it is logged.
         */
        val revokeTokenUseCase: RevokeTokenUseCase by lazy {
            bridge.get<RevokeTokenUseCase>()
        }

        val refreshAuthTokenUseCase: RefreshAuthTokenUseCase by lazy {
            bridge.get<RefreshAuthTokenUseCase>()
        }

        val getValidTokenUseCase: GetValidTokenUseCase by lazy {
            bridge.get<GetValidTokenUseCase>()
        }

        val hasTokenAvailableUseCase: HasTokenAvailableUseCase by lazy {
            bridge.get<HasTokenAvailableUseCase>()
        }

        /**
         * Get authorization header synchronously using shared module use cases
         */
        fun getAuthorizationHeaderSync(): String {
            return try {
                runBlocking {
                    val tokenEntity = getValidTokenUseCase.execute(useCachedToken = true)
                    // An access token abc becomes "Bearer abc"; a missing entity or missing token
                    // yields an empty string.
                    tokenEntity?.accessToken()?.let { "Bearer $it" } ?: ""
                }
            } catch (e: Exception) {
                TLog.logException(Exception("SharedModuleAuthBridge: Failed to get authorization header", e))
                ""
            }
        }

        /**
         * Check if a token is available using shared module use case
         */
        fun hasTokenSync(): Boolean {
            return try {
                runBlocking {
                    hasTokenAvailableUseCase.execute()
                }
            } catch (e: Exception) {
                TLog.logException(Exception("SharedModuleAuthBridge: Failed to check token availability", e))
                false
            }
        }

        /**
         * Revoke current token using shared module use case and return RxSingle
         */
        fun revokeCurrentToken(): Single<Boolean> {
            // The block runs when the Single is subscribed; failures are caught inside, so the
            // Single emits false instead of an error.
            return rxSingle {
                try {
                    revokeTokenUseCase.revokeCurrentAccountToken()
                    true
                } catch (e: Exception) {
                    TLog.logException(Exception("SharedModuleAuthBridge: Failed to revoke current token", e))
                    false
                }
            }
        }

        /**
         * Refresh current token using shared module use case
         */
        suspend fun refreshCurrentToken(): Boolean {
            return try {
                refreshAuthTokenUseCase.execute()
                true
            } catch (e: Exception) {
                TLog.logException(Exception("SharedModuleAuthBridge: Failed to refresh current token", e))
                false
            }
        }
    }
}
