/*
 * Suspending contract for the account store and for which account is current. Ids travel as
 * strings although AccountEntity.accountId is a Long, and several mutators report their outcome as
 * a Boolean rather than through the return type.
 */
package planday.shared.shared.account.domain.repository

import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.entity.AccountEntity

interface AccountRepository {
    suspend fun getAccounts(): List<AccountEntity>
    suspend fun getAccount(id: String): AccountEntity?

    /**
     * addAccount takes any AccountEntity, while updateAccount needs the data-layer Account.
     */
    suspend fun addAccount(account: AccountEntity)
    suspend fun updateAccount(account: Account): Boolean
    suspend fun deselectCurrentAccount()
    suspend fun getAccountCount(): Int
    suspend fun setCurrentAccount(id: String): Boolean
    suspend fun removeAccount(id: String): Boolean
    suspend fun getCurrentAccountId(): String?
    suspend fun getCurrentAccount(): AccountEntity?
}
