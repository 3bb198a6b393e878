package planday.shared.shared.authentication.data.cache

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.general.platform.AppLifecycleListener
import planday.shared.shared.general.platform.AppLifecycleManager

/**
 * A thread-safe in-memory cache for authentication tokens.
 *
 * This cache uses a Mutex to ensure thread-safe access to the underlying token map,
 * preventing race conditions across concurrent coroutines.
 * It automatically clears all tokens when the app goes to background.
 *
 * @property lifecycleManager The lifecycle manager to register for app lifecycle events
 * @property tokens A map storing tokens with endpoint scopes as keys, guarded by [mutex]
 * @property mutex A mutex ensuring thread-safe access to the token map
 */
internal class AuthTokenMemoryCache(
    private val lifecycleManager: AppLifecycleManager,
) : AppLifecycleListener {
    /**
     * Plain mutable map. Every read and write must go through mutex.
     */
    private val tokens = mutableMapOf<String, AuthTokenEntity>()
    private val mutex = Mutex()

    init {
        // Registers at construction. onAppDestroyed is the only place it unregisters.
        lifecycleManager.addListener(this)
    }

    override fun onAppBackgrounded() {
        // runBlocking bridges this non-suspending callback to clear() and blocks the calling
        // thread until the mutex is free.
        runBlocking {
            clear()
        }
    }

    override fun onAppDestroyed() {
        lifecycleManager.removeListener(this)
    }

    suspend fun clear() = mutex.withLock {
        tokens.clear()
    }

    suspend fun getToken(endpointScope: String): AuthTokenEntity? = mutex.withLock {
        // Returns null when no token is cached for the scope, including after a background clear.
        tokens[endpointScope]
    }

    suspend fun removeToken(endpointScope: String) {
        mutex.withLock {
            tokens.remove(endpointScope)
        }
    }

    suspend fun saveToken(endpointScope: String, token: AuthTokenEntity) = mutex.withLock {
        tokens[endpointScope] = token
    }
}
