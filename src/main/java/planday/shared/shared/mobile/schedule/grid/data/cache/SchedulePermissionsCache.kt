package planday.shared.shared.mobile.schedule.grid.data.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Keyed (user, department) cache for effective permissions. Entries expire after a fixed TTL;
 * all access is serialized through a mutex.
 */
class SchedulePermissionsCache(private val clock: Clock) {

    private val ttl: Duration = 2.hours

    private val mutex = Mutex()
    private val entries = LinkedHashMap<SchedulePermissionsKey, Entry>()

    suspend fun get(key: SchedulePermissionsKey): ScheduleGridPermissions? = mutex.withLock {
        findFreshEntry(key)?.permissions
    }

    /**
     * When [fresh] is non-null it replaces the cached entry for [key] and is returned. Otherwise
     * falls back to an unexpired entry for the key, or [ScheduleGridPermissions.NONE].
     */
    suspend fun resolve(key: SchedulePermissionsKey, fresh: ScheduleGridPermissions?): ScheduleGridPermissions =
        mutex.withLock {
            if (fresh != null) {
                // The TTL restarts from this write, even over an unexpired entry.
                entries[key] = Entry(fresh, clock.now().toEpochMilliseconds())
                fresh
            } else {
                // Unlike get, a miss or expired entry yields NONE rather than null.
                findFreshEntry(key)?.permissions ?: ScheduleGridPermissions.NONE
            }
        }

    /** Drops the entry for [key]. */
    suspend fun invalidate(key: SchedulePermissionsKey): Unit = mutex.withLock { entries.remove(key) }

    suspend fun clear() = mutex.withLock { entries.clear() }

    /** Returns the entry for [key] if present and within the TTL. */
    private fun findFreshEntry(key: SchedulePermissionsKey): Entry? {
        val entry = entries[key] ?: return null
        // Strict comparison keeps an entry valid at exactly the TTL: cached at 0, it is fresh at
        // 7,200,000 ms and stale at 7,200,001. Stale entries are not removed here; they stay until
        // overwritten, invalidated or cleared.
        if (clock.now().toEpochMilliseconds() - entry.cachedAtMillis > ttl.inWholeMilliseconds) {
            return null // stale
        }
        return entry
    }

    private data class Entry(val permissions: ScheduleGridPermissions, val cachedAtMillis: Long)
}
