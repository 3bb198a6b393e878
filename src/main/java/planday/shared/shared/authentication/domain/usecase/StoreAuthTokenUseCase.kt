/*
 * Saves an account's authentication token through the token storage repository, with both
 * dependencies resolved lazily from Koin. Any exception from the save is reported to crash logging
 * under the shared-authentication tag. It is then rethrown, so callers still see the failure.
 */
package planday.shared.shared.authentication.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository

class StoreAuthTokenUseCase : KoinComponent {
    private val authTokenStorageRepository by inject<AuthTokenStorageRepository>()
    private val crashlyticsLogging by inject<CrashlyticsLogging>()

    suspend fun execute(accountId: String, token: AuthToken) {
        try {
            authTokenStorageRepository.saveToken(accountId, token)
        } catch (e: Exception) {
            crashlyticsLogging.logException(
                e, "StoreAuthTokenUseCase: Failed to store authentication token for identifier: $accountId",
                "SharedAuthentication"
            )
            throw e
        }
    }
}
