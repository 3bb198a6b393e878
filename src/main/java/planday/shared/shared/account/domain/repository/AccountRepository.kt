package planday.shared.shared.account.domain.repository

import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.domain.entity.AccountEntity

/**
 * All methods suspend, so call them from a coroutine.
 */
interface AccountRepository {
    suspend fun getAccounts(): List<AccountEntity>
    suspend fun getAccountById(email: String): AccountEntity?
    suspend fun getAccountByKey(accountKey: String): AccountEntity?
    suspend fun insertAccount(account: Account)

    /**
     * saveAccount takes any AccountEntity, while insertAccount needs the data-layer Account.
     */
    suspend fun saveAccount(account: AccountEntity)
    suspend fun clearAccounts()
    suspend fun getActiveAccount(): AccountEntity?
    suspend fun removeAccount(email: String)
    suspend fun getCurrentAccount(): AccountEntity?

    suspend fun refreshAccounts(): Boolean

}
