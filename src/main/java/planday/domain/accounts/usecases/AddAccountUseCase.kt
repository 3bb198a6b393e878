/*
 * Adds an account by handing it straight to the repository, with no checks.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository
import planday.domain.accounts.entities.AccountEntity

class AddAccountUseCase(private val repository: AccountsRepository) {
    fun execute(account: AccountEntity) = repository.addAccount(account)
}
