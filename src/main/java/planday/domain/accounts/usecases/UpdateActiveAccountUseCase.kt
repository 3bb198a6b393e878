/*
 * Switches the active account through the repository, passing a current account that may be null
 * and returning the repository's Int result.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository

class UpdateActiveAccountUseCase(private val repository: AccountsRepository) {
    suspend fun execute(fileName: String, currentActiveAccount: String?) =
        repository.updateActiveAccount(fileName, currentActiveAccount)
}
