package planday.shared.shared.account.data.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.account.data.entity.Account

/** Thread-safe in-memory cache for account data. */
class AccountMemoryCache {
    /**
     * Guards all the fields below. The kotlinx Mutex is not reentrant, so code holding the lock
     * must not call another method of this class.
     */
    private val mutex = Mutex()
    private var accounts: MutableMap<String, Account> = mutableMapOf()
    private var currentAccountId: String? = null
    private var initialized = false

    suspend fun clearCurrentAccountId() {
        mutex.withLock {
            currentAccountId = null
            // Rebuilds the map so that every account is deselected, which keeps isSelected in line
            // with the cleared id.
            accounts =
                accounts
                    .mapValuesTo(mutableMapOf()) { (_, account) ->
                        account.copy(isSelected = false)
                    }
        }
    }

    suspend fun clear() =
        mutex.withLock {
            accounts.clear()
            currentAccountId = null
            // Unlike clearCurrentAccountId, this also drops all accounts and marks the cache as
            // not initialized.
            initialized = false
        }

    suspend fun count(): Int = mutex.withLock { accounts.size }

    suspend fun get(accountId: String): Account? = mutex.withLock { accounts[accountId] }

    suspend fun getAll(): List<Account> = mutex.withLock { accounts.values.toList() }

    /**
     * Yields null when no id is set or when the id has no stored account.
     */
    suspend fun getCurrentAccount(): Account? =
        mutex.withLock { currentAccountId?.let { accounts[it] } }

    suspend fun getCurrentAccountId(): String? = mutex.withLock { currentAccountId }

    suspend fun initialize(
        accountId: String?,
        accounts: List<Account>,
    ) = mutex.withLock {
        // associateBy keeps the last account for a repeated accountID. Only the key equal to
        // accountId gets isSelected true, so a null accountId selects none.
        this.accounts =
            accounts.associateBy { it.accountID }
                .mapValuesTo(mutableMapOf()) { (key, account) ->
                    account.copy(isSelected = key == accountId)
                }
        currentAccountId = accountId
        initialized = true
    }

    suspend fun isInitialized(): Boolean = mutex.withLock { initialized }

    /**
     * Stores the account as given. Its isSelected flag is not reconciled with currentAccountId.
     */
    suspend fun put(account: Account) =
        mutex.withLock { accounts[account.accountID] = account }

    suspend fun remove(accountId: String): Account? =
        mutex.withLock {
            val removed = accounts.remove(accountId)
            // Only the id is cleared here. The remaining accounts keep their isSelected flags.
            if (currentAccountId == accountId) {
                currentAccountId = null
            }
            removed
        }

    suspend fun setCurrentAccountId(accountId: String) {
        mutex.withLock {
            currentAccountId = accountId
            // Copies only the accounts whose flag must change. If accountId is not in the map,
            // every account ends up deselected while the id is still kept.
            accounts =
                accounts
                    .mapValuesTo(mutableMapOf()) { (key, account) ->
                        if (account.isSelected != (key == accountId)) {
                            account.copy(isSelected = key == accountId)
                        } else {
                            account
                        }
                    }
        }
    }
}
