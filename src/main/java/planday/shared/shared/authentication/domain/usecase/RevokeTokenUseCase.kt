/*
 * Revokes an account's stored authentication token with the auth service and can then remove it
 * from local storage. The account is either given by the caller or read from the saved
 * current-account key. Dependencies are resolved lazily from Koin. Any failure is logged to crash
 * reporting and then rethrown.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthRepository
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.data.KeyValueStorage

class RevokeTokenUseCase : KoinComponent {
    private val authRepository by inject<AuthRepository>()
    private val authTokenStorageRepository by inject<AuthTokenStorageRepository>()
    private val keyValueStorage: KeyValueStorage by inject()
    private val crashlyticsLogging by inject<CrashlyticsLogging>()

    suspend fun revokeCurrentAccountToken() {
        val accountid = keyValueStorage.getValue(
            key = "current_account_id"
        )
        // For the current account, the stored token is always deleted after a successful revoke.
        revokeToken(accountid, true)
    }

    suspend fun revokeToken(accountId: String?, deleteFromStorage: Boolean) {
        try {
            // A null id, a missing stored token and a failed remote call all reach the catch
            // below. Deletion runs only after the remote revoke returns, so a failed revoke leaves
            // the token in storage.
            accountId ?: throw AuthTokenError.Validation.MissingAccountIdentifier()

            val retrievedToken = authTokenStorageRepository.getToken(accountId)
                ?: throw AuthTokenError.Validation.TokenNotFound(accountId)
            authRepository.revokeToken(retrievedToken.refreshToken())
            if (deleteFromStorage) {
                authTokenStorageRepository.deleteToken(accountId)
            }
        } catch (e: Exception) {
            crashlyticsLogging.logException(
                e, "RevokeTokenUseCase: Failed to revoke authentication token for identifier: $accountId",
                "SharedAuthentication"
            )
            throw e
        }
    }
}
