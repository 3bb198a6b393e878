/*
 * Lists stored accounts from the injected repository, most recent login first.
 */
package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.domain.entity.AccountEntity
import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for retrieving all accounts.
 * Wraps AccountRepository.getAccounts, most recently logged in first.
 */
class GetAccountsUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin on first use.
     */
    private val repository: AccountRepository by inject()

    suspend fun execute(): List<AccountEntity> {
        val accounts = repository.getAccounts()
        // A null lastLoginTimestamp counts as 0, so timestamps 50, null, 90 sort as 90, 50, null.
        val sorted = accounts.sortedByDescending { it.lastLoginTimestamp ?: 0L }
        return sorted
    }
}
