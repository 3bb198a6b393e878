/*
 * Declares account storage: switching the active account and removing one suspend, while adding,
 * clearing and listing are plain calls.
 */
package planday.domain.accounts

import planday.domain.accounts.entities.AccountEntity

interface AccountsRepository {
    suspend fun updateActiveAccount(accountSwitchTo: String, currentActiveAccount: String?): Int

    suspend fun removeAccount(fileName: String)

    fun addAccount(account: AccountEntity)

    fun removeAllAccounts()

    fun getAccounts(): ArrayList<AccountEntity>
}
