package planday.shared.shared.profile.data.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.profile.data.response.ProfilePayload
import planday.shared.shared.profile.data.storage.UserProfileStorage
import java.util.concurrent.CancellationException

/**
 * Owns the in-memory and persisted profile-cache state.
 */
internal class UserProfileCache(private val storage: UserProfileStorage) {
    // `mutex` guards the fields below so that read-modify-write cycles (saves after confirming the
    // account's cache generation) serialize.
    private val mutex = Mutex()
    private val accountGenerations = mutableMapOf<String, Int>()
    private var generation = 0
    private var cachedProfile: CachedUserProfile? = null

    /** Returns the cached payload, loading `accountId`'s from disk into memory when the in-memory cache is cold. */
    suspend fun activate(accountId: String): ProfilePayload? = mutex.withLock {
        // On a miss, the loaded result replaces whatever profile was in memory, including with
        // null when storage fails or holds nothing.
        cachedProfile?.takeIf { it.accountId == accountId }?.payload
            ?: runStorage { storage.loadProfile(accountId) }
                .also { payload -> cachedProfile = payload?.let { CachedUserProfile(accountId, it) } }
    }

    /**
     * Every account with persisted cache data.
     */
    suspend fun cachedAccountIds(): Set<String> = runStorage { storage.loadAccounts() }.orEmpty()

    suspend fun clear(accountId: String) = mutex.withLock {
        // Bumping the account's generation makes any save that snapshotted before this clear fail
        // its check, so an in-flight fetch can't write the removed profile back. Missing entries
        // count as 0, matching generationFor.
        synchronized(accountGenerations) {
            accountGenerations[accountId] = (accountGenerations[accountId] ?: 0) + 1
        }
        if (cachedProfile?.accountId == accountId) cachedProfile = null
        runStorage { storage.removeProfile(accountId) }
        // Makes the lock's result Unit instead of the storage call's result.
        Unit
    }

    suspend fun clearInMemory() = mutex.withLock {
        // Bumping the global generation invalidates pending saves for every account.
        synchronized(accountGenerations) { generation += 1 }
        cachedProfile = null
    }

    /** Snapshot of the global and the account's cache generation. */
    fun generationFor(accountId: String): CacheGeneration = synchronized(accountGenerations) {
        CacheGeneration(
            global = generation,
            account = accountGenerations[accountId] ?: 0,
        )
    }

    /**
     * A storage failure reads as not migrated.
     */
    suspend fun hasMigrated(accountId: String): Boolean = runStorage { storage.hasMigrated(accountId) } ?: false

    suspend fun markMigrated(accountId: String) {
        runStorage { storage.markMigrated(accountId) }
    }

    suspend fun save(
        accountId: String,
        payload: ProfilePayload,
        expectedGeneration: CacheGeneration,
    ) = mutex.withLock {
        // The check and the write share one lock hold, so no clear can slip between them. Unlike
        // saveImported, this replaces the in-memory profile even when it belonged to another
        // account.
        if (generationFor(accountId) == expectedGeneration) {
            cachedProfile = CachedUserProfile(accountId, payload)
            writeToDisk(accountId, payload)
        }
    }

    /**
     * Persists `payload` for `accountId` only if `expectedGeneration` still matches the snapshot. Updates the
     * in-memory cache when it is still warm for this account. Returns the payload when written, `null` when
     * skipped by a generation mismatch.
     */
    suspend fun saveImported(
        accountId: String,
        payload: ProfilePayload,
        expectedGeneration: CacheGeneration,
    ): ProfilePayload? = mutex.withLock {
        if (generationFor(accountId) != expectedGeneration) return@withLock null
        // A cold cache or another account's profile stays as it is; only disk is updated.
        if (cachedProfile?.accountId == accountId) {
            cachedProfile = CachedUserProfile(accountId, payload)
        }
        writeToDisk(accountId, payload)
        payload
    }

    /**
     * Persists `payload` to disk only. Does not touch the in-memory cache.
     */
    private suspend fun writeToDisk(accountId: String, payload: ProfilePayload) {
        runStorage { storage.saveProfile(accountId, payload) }
    }

    private suspend fun <T> runStorage(block: () -> T): T? = try {
        withContext(Dispatchers.Default) { block() }
    } catch (exception: CancellationException) {
        // Cancellation is propagated rather than swallowed below.
        throw exception
    } catch (exception: Exception) {
        // Storage errors degrade to a cache miss rather than surfacing.
        null
    }
}
