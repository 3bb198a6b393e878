/*
 * Keeps auth tokens in a memory cache backed by persistent storage, with one mutex serializing
 * every save, read and delete. Saves and deletes change the cache first and then run the storage
 * call under a retry policy. Reads try the cache first, fall back to storage, and cache any token
 * found there.
 */
package planday.shared.shared.authentication.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import planday.shared.shared.authentication.data.cache.AuthTokenMemoryCache
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.error.AuthTokenError
import planday.shared.shared.authentication.domain.repository.AuthTokenStorageRepository
import planday.shared.shared.general.network.retrypolicy.RetryConfig
import planday.shared.shared.general.network.retrypolicy.RetryPolicy

internal class AuthTokenStorageRepositoryImpl(
    private val memoryCache: AuthTokenMemoryCache,
    private val tokenStorage: AuthTokenStorage,
) : AuthTokenStorageRepository {
    private val mutex = Mutex()
    /**
     * Configured for up to 3 retries, with delays starting at 200 ms and doubling up to a 2000 ms
     * cap (200, 400, 800). The three listed storage errors are marked non-retryable.
     */
    private val retryPolicy = RetryPolicy(
        RetryConfig(
            maxRetries = 3,
            initialDelayMillis = 200,
            maxDelayMillis = 2000,
            backoffMultiplier = 2.0,
            nonRetryableExceptions = setOf(
                AuthTokenError.Storage.AccessDenied::class,
                AuthTokenError.Storage.InsufficientSpace::class,
                AuthTokenError.Storage.CorruptedData::class
            ),
        )
    )

    override suspend fun saveToken(key: String, entity: AuthTokenEntity) {
        mutex.withLock {
            // The cache is written first, so if storage keeps failing, the cache still holds the
            // new token.
            memoryCache.saveToken(key, entity)
            retryPolicy.execute {
                tokenStorage.storeToken(key, entity)
            }
        }
    }

    // The lock is held and released off the main thread, so a caller blocking that thread for it is not left waiting.
    override suspend fun getToken(key: String): AuthTokenEntity? = withContext(Dispatchers.IO) {
        mutex.withLock {
            // A null from storage is not cached, so a missing token is looked up in storage again
            // on every call.
            memoryCache.getToken(key) ?: retryPolicy.execute {
                tokenStorage.retrieveToken(key)
            }?.also {
                memoryCache.saveToken(key, it)
            }
        }
    }

    override suspend fun deleteToken(key: String) {
        mutex.withLock {
            // The cache entry is removed before the storage delete, so it stays gone even if that
            // delete fails.
            memoryCache.removeToken(key)
            retryPolicy.execute {
                tokenStorage.deleteToken(key)
            }
        }
    }
}
