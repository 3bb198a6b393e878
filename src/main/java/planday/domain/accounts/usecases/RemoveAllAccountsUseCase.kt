/*
 * Clears all stored accounts by delegating to the repository's non-suspending call.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository

class RemoveAllAccountsUseCase(private val repository: AccountsRepository) {
    fun execute() = repository.removeAllAccounts()
}
