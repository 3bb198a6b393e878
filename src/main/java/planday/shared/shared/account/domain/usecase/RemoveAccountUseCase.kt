/*
 * Deletes one account by id and turns a false result from the repository into an AccountNotFound
 * error.
 */
package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.account.domain.error.AccountError
import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * UseCase for removing an account.
 * Wraps AccountRepository.removeAccount.
 */
class RemoveAccountUseCase : KoinComponent {
    private val repository: AccountRepository by inject()

    @Throws(AccountError.Removal.AccountNotFound::class)
    suspend fun execute(accountId: String) {
        val removed = repository.removeAccount(accountId)
        // A false result means nothing was removed, so the caller gets AccountNotFound carrying
        // the id.
        if (!removed) {
            throw AccountError.Removal.AccountNotFound(accountId)
        }
    }
}
