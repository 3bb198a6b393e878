/*
 * Returns the repository's account list unchanged, as an ArrayList.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository

class GetAccountsUseCase(private val repository: AccountsRepository) {
    fun execute() = repository.getAccounts()
}
