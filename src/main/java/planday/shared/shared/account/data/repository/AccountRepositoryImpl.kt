/*
 * Keeps a list of accounts and the current account ID in a memory cache that is filled from
 * storage on first use and written back after changes. Every public override takes the same mutex,
 * calls ensureCacheInitialized, then reads or changes the cache. Methods that change the account
 * list end with saveCurrentState, which writes the whole cached list to storage. The current
 * account ID is held both in the cache and in storage, and the methods that change it update both.
 */
package planday.shared.shared.account.data.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

import planday.shared.shared.account.data.cache.AccountMemoryCache
import planday.shared.shared.account.data.entity.Account
import planday.shared.shared.account.data.storage.AccountStorage
import planday.shared.shared.account.domain.entity.AccountEntity
import planday.shared.shared.account.domain.error.AccountError
import planday.shared.shared.account.domain.repository.AccountRepository

/**
 * AccountRepositoryImpl - Implementation of AccountRepository interface.
 * 
 * Uses storage layer for persistence and keeps the accounts in an in-memory cache.
 * All access is serialized through a mutex.
 */
class AccountRepositoryImpl(
    private val storage: AccountStorage,
    private val cache: AccountMemoryCache
) : AccountRepository {
    
    /**
     * kotlinx Mutex is not reentrant, so code run inside withLock must not lock it again;
     * ensureCacheInitialized and saveCurrentState do not lock.
     */
    private val mutex = Mutex()
    
    override suspend fun removeAccount(id: String): Boolean = mutex.withLock {
        ensureCacheInitialized()
        
        // Remove account and check if it was found
        val removed = cache.remove(id)
        
        // When the id is not cached, storage is left untouched and the method returns false.
        if (removed != null) {
            saveCurrentState()
            // The stored current ID is cleared only when the removed account was the selected one,
            // so removing any other account keeps the selection.
            if (storage.getCurrentAccountID() == id) {
                storage.clearCurrentAccountID()
            }
        }
        
        return removed != null
    }
    
    override suspend fun getAccount(id: String): AccountEntity? = mutex.withLock {
        ensureCacheInitialized()
        return cache.get(id)
    }
    
    override suspend fun getAccounts(): List<AccountEntity> = mutex.withLock {
        ensureCacheInitialized()
        return cache.getAll()
    }
    
    /**
     * An Account is cached as it is; any other AccountEntity is copied field by field, with a null
     * portalURL or name stored as an empty string.
     */
    override suspend fun addAccount(account: AccountEntity) = mutex.withLock {
        ensureCacheInitialized()
        
        // Convert AccountEntity to Account data class for caching
        val accountToSave = when (account) {
            is Account -> account
            else -> Account(
                accountID = account.accountKey,
                userID = account.maxUsers,
                portalID = account.status,
                portalURL = account.portalURL ?: "",
                portalName = account.displayName,
                userFullName = account.name ?: "",
                lastLoginTimestamp = account.lastLoginTimestamp,
                isSelected = account.isSelected
            )
        }
        
        cache.put(accountToSave)
        saveCurrentState()
    }
    
    override suspend fun updateAccount(account: Account): Boolean = mutex.withLock {
        ensureCacheInitialized()
        
        // Returns false if the account is not cached, true once it has been replaced
        val existing = cache.get(account.accountKey)
        
        // An unknown key is not inserted: the caller gets false and nothing is saved.
        if (existing == null) {
            return false
        }
        cache.put(account)
        saveCurrentState()
        return true
    }
    
    /**
     * Clears the selection in both the cache and storage, then writes the list back.
     */
    override suspend fun deselectCurrentAccount() = mutex.withLock {
        ensureCacheInitialized()
        cache.clearCurrentAccountId()
        storage.clearCurrentAccountID()
        saveCurrentState()
    }
    
    override suspend fun getAccountCount(): Int = mutex.withLock {
        ensureCacheInitialized()
        // Return count of cached accounts
        val count = cache.count()
        return count
    }
    
    @OptIn(ExperimentalTime::class)
    override suspend fun setCurrentAccount(id: String): Boolean = mutex.withLock {
        // An unknown id returns false before the cache or storage is changed.
        ensureCacheInitialized()
        
        // Set as selected and record login time
        val account = cache.get(id) ?: return false
        
        cache.setCurrentAccountId(id)
        storage.saveCurrentAccountID(id)
        
        // Update last login timestamp
        val updated = account.copy(
            lastLoginTimestamp = Clock.System.now().epochSeconds,
            isSelected = true
        )
        // The timestamp is whole seconds since the Unix epoch, so a call 1.5 seconds after a
        // boundary stores the earlier second.
        cache.put(updated)
        saveCurrentState()
        
        return true
    }
    
    override suspend fun getCurrentAccountId(): String? = mutex.withLock {
        ensureCacheInitialized()
        return cache.getCurrentAccountId()
    }
    
    override suspend fun getCurrentAccount(): Account? = mutex.withLock {
        ensureCacheInitialized()
        return cache.getCurrentAccount()
    }
    
    // MARK: - Helpers
    
    /**
     * Ensures cache is initialized from storage on first access.
     */
    suspend fun ensureCacheInitialized() {
        // Only a call made while the cache is uninitialized reads storage; every later call
        // returns here.
        if (cache.isInitialized()) {
            return
        }
        
        val accounts = try {
            val accountsJson = storage.getAccounts()
            // A null or empty stored string means no accounts are saved, giving an empty list
            // instead of a decode error.
            if (accountsJson.isNullOrEmpty()) {
                emptyList()
            } else {
                storage.json.decodeFromString(
                    ListSerializer(Account.serializer()),
                    accountsJson
                )
            }
        } catch (e: Exception) {
            // Any read or decode failure is rethrown as ReadFailed with the original cause, and
            // cache.initialize is not reached, so the cache is not filled.
            throw AccountError.Storage.ReadFailed(cause = e)
        }
        
        // This read sits outside the try, so a failure here propagates without being wrapped in
        // ReadFailed.
        val currentAccountID = storage.getCurrentAccountID()
        cache.initialize(currentAccountID, accounts)
    }
    
    /**
     * Persists the cached account list to storage.
     */
    private suspend fun saveCurrentState() {
        // Writes the full list, not just the changed account; callers hold the mutex, so the cache
        // cannot change during the write.
        storage.saveAccounts(cache.getAll())
    }
}
