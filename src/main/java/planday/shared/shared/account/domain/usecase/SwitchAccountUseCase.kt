/*
 * Switches the active account to a given id and returns every outcome as a SwitchAccountResult.
 * execute holds a per-instance mutex, so overlapping calls on one instance run one after another.
 * executeInternal checks in order: whether the id is already current, whether the target account
 * exists, and whether a token is stored for it, and only then calls setCurrentAccount. A rollback
 * to the previously current id runs only when setCurrentAccount throws. Dependencies come from
 * Koin and are resolved on first use of each getter.
 */
package planday.shared.shared.account.domain.usecase

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.entity.SwitchAccountResult
import planday.shared.shared.account.domain.error.AccountError.Switch
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository

class SwitchAccountUseCase : KoinComponent {
    /**
     * Koin inject returns a Lazy, so the repository is looked up when the getter first reads
     * value, not when the object is built.
     */
    private val accountRepositoryLazy = inject<AccountRepository>()
    private val authTokenStorageLazy = inject<AuthTokenStorageRepository>()
    private val crashlyticsLazy = inject<CrashlyticsLogging>()
    /**
     * Each instance has its own lock, so calls made on separate instances are not serialized
     * against each other.
     */
    private val mutex = Mutex()

    private val accountRepository: AccountRepository
        get() = accountRepositoryLazy.value

    private val authTokenStorage: AuthTokenStorageRepository
        get() = authTokenStorageLazy.value

    private val crashlytics: CrashlyticsLogging
        get() = crashlyticsLazy.value

    /**
     * withLock suspends instead of blocking while another switch runs, and it releases the lock
     * even if executeInternal throws.
     */
    suspend fun execute(accountId: String): SwitchAccountResult = mutex.withLock {
        executeInternal(accountId)
    }

    private suspend fun executeInternal(accountId: String): SwitchAccountResult {
        // Get current account for potential rollback
        val previousAccountId = accountRepository.getCurrentAccountId()

        // If already on this account, return success (idempotent)
        if (previousAccountId == accountId) {
            // Same-id case: if the current id is "a" and "a" is requested, the account is re-read
            // and returned without calling setCurrentAccount. The token is not checked here, and a
            // missing account is not logged.
            val currentAccount = accountRepository.getAccount(accountId)
            return if (currentAccount != null) {
                SwitchAccountResult.Success(currentAccount)
            } else {
                SwitchAccountResult.Failure(
                    error = Switch.AccountNotFound(accountId),
                    rolledBack = false
                )
            }
        }

        // Validate target account exists
        val targetAccount = accountRepository.getAccount(accountId)
        // Nothing has changed yet, so a failure here never needs a rollback.
        if (targetAccount == null) {
            logError("Account not found: $accountId")
            return SwitchAccountResult.Failure(
                error = Switch.AccountNotFound(accountId),
                rolledBack = false
            )
        }

        // Validate token exists for target account
        val tokenError = validateTokenForAccount(accountId)
        // Token problems are returned without logging, and rolledBack stays false because no state
        // was touched.
        if (tokenError != null) {
            return SwitchAccountResult.Failure(
                error = tokenError,
                rolledBack = false
            )
        }

        // Attempt the switch
        return try {
            // A false return is handled as a soft failure without any rollback. Only a thrown
            // exception reaches the catch below.
            val success = accountRepository.setCurrentAccount(accountId)
            if (success) {
                // Verify the switch was applied
                val newCurrentAccount = accountRepository.getAccount(accountId)
                // If the re-read gives null, the result uses the account loaded before the switch.
                SwitchAccountResult.Success(newCurrentAccount ?: targetAccount)
            } else {
                logError("Failed to set current account: $accountId")
                SwitchAccountResult.Failure(
                    error = Switch.CacheRestoreFailed(accountId, null),
                    rolledBack = false
                )
            }
        } catch (e: Exception) {
            // Attempt rollback
            logError("Switch failed, attempting rollback: ${e.message}")
            // With no previous account, rollback deselects the current account and reports true.
            // That call sits outside any try, so an exception there escapes this catch.
            val rollbackSuccess = attemptRollback(previousAccountId)
            SwitchAccountResult.Failure(
                error = Switch.CacheRestoreFailed(accountId, e),
                rolledBack = rollbackSuccess
            )
        }
    }

    /**
     * Returns null when a token exists. A null token and a thrown lookup both map to
     * TokenValidationFailed, and only the thrown case keeps its cause.
     */
    private suspend fun validateTokenForAccount(accountId: String): Switch? {
        return try {
            val token = authTokenStorage.getToken(accountId)
            if (token == null) {
                Switch.TokenValidationFailed(accountId, null)
            } else null
        } catch (e: Exception) {
            Switch.TokenValidationFailed(accountId, e)
        }
    }

    private suspend fun attemptRollback(previousAccountId: String?): Boolean {
        return if (previousAccountId != null) {
            try {
                accountRepository.setCurrentAccount(previousAccountId)
                true
            } catch (e: Exception) {
                logError("Rollback failed: ${e.message}")
                false
            }
        } else {
            accountRepository.deselectCurrentAccount()
            true
        }
    }

    /**
     * The message is wrapped in a new Exception, so the recorded stack trace points here and not
     * at the original failure.
     */
    private fun logError(message: String) {
        crashlytics.logException(
            exception = Exception(message),
            tag = "SwitchAccountUseCase",
            message = "SharedAccount"
        )
    }
}
