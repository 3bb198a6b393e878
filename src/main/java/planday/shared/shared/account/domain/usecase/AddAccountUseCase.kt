/*
 * Saves a new or existing account while enforcing the per-user limit. It reads all stored accounts
 * and rejects the call only for a new account once the limit is reached. It then builds an Account
 * from the arguments, stamps the current login time and hands the result to the repository.
 */
package planday.shared.shared.account.domain.usecase

import kotlin.time.Clock

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.constants.AccountConstants.MAX_ACCOUNTS_PER_USER
import planday.shared.shared.account.domain.error.AccountError
import planday.shared.shared.account.domain.repository.AccountRepository

class AddAccountUseCase : KoinComponent {
    private val repository: AccountRepository by inject()

    suspend fun execute(
        accountId: String,
        authenticationRevision: Int?,
        timeZone: Int?,
        portalURL: String?,
        displayName: String?,
        accountKey: String?,
    ) {
        // Check if we've reached the limit
        val currentAccounts = repository.getAccounts()

        // Allowing update of existing accounts
        val apiAccounts = currentAccounts.firstOrNull { it.accountKey == accountId }

        // The limit applies only to new accounts. With 1000 stored and no entry whose accountKey
        // equals accountId, this throws; if one matches, saving still proceeds at 1000.
        if (apiAccounts == null && currentAccounts.size >= MAX_ACCOUNTS_PER_USER) {
            throw AccountError.Validation.MaxAccountsReached(maxAccounts = MAX_ACCOUNTS_PER_USER)
        }

        // A null portalURL is stored as an empty string, while the other arguments pass through as
        // given.
        val account = Account.create(
            accountID = accountId,
            userID = authenticationRevision,
            portalID = timeZone,
            portalURL = portalURL ?: "",
            displayName = displayName,
            name = accountKey
        )

        // Update timestamp for recently logged in accounts
        val updatedAccount = account.copy(lastLoginTimestamp = Clock.System.now().epochSeconds)
        // Each save overwrites lastLoginTimestamp with the current time in epoch seconds.
        repository.addAccount(updatedAccount)
    }
}
