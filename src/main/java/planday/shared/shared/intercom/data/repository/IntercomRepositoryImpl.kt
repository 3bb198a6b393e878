/*
 * Returns the configuration for one portal and employee pair, reading it from the disk cache while
 * it is still fresh and otherwise fetching it from the API. The disk cache holds one shared list
 * of entries. Each step reloads that list from disk, edits it and writes it back. The order is:
 * check the cache for the key, drop the key's expired entry, fetch, replace the key's entry, then
 * purge every entry older than the cache duration.
 */
package planday.shared.shared.intercom.data.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import planday.shared.shared.intercom.data.disk.IntercomConfigurationCacheItem
import planday.shared.shared.intercom.data.disk.IntercomConfigurationDiskCache
import planday.shared.shared.intercom.data.network.PlandayIntercomAPI
import planday.shared.shared.intercom.data.response.IntercomConfigurationResponse
import planday.shared.shared.intercom.domain.repository.IntercomRepository

internal class IntercomRepositoryImpl(
    private val intercomAPI: PlandayIntercomAPI,
    private val diskCache: IntercomConfigurationDiskCache,
) : IntercomRepository {
    @OptIn(ExperimentalTime::class)
    override suspend fun fetchConfiguration(
        portalId: String,
        employeeId: String,
        platform: String
    ): IntercomConfigurationResponse {
        // Portal "12" and employee "7" give the key "12_7"; the platform is not part of the key.
        val key = "${portalId}_$employeeId"
        val now: Long = Clock.System.now().toEpochMilliseconds()

        // --- LOAD ---
        diskCache.load().find { it.cacheKey == key }?.also { item ->
            if (now - item.cachedAt <= diskCache.cacheDuration.inWholeMilliseconds) {
                return item.configuration
            } else {
                // Remove the expired entry and save the remaining list
                val updated = diskCache.load().toMutableList().apply {
                    removeAll { it.cacheKey == key }
                }
                // An empty remaining list clears the cache rather than saving an empty list.
                if (updated.isEmpty()) {
                    diskCache.clear()
                } else {
                    diskCache.save(updated)
                }
            }
        }

        // --- FETCH ---
        val remoteConfiguration = intercomAPI.getIntercomConfiguration(platform)

        // --- SAVE: remove old key, add new entry ---
        val newItem = IntercomConfigurationCacheItem(
            cacheKey = key,
            configuration = remoteConfiguration,
            cachedAt = Clock.System.now().toEpochMilliseconds()
        )
        // The key's old entries are removed before the new one is appended, so at most one entry
        // per key is kept.
        val toSave = diskCache.load().toMutableList()
            .apply { removeAll { it.cacheKey == key } }
            .also { it.add(newItem) }
        diskCache.save(toSave)

        // --- PURGE EXPIRED & SAVE ---
        val latestAt: Long = Clock.System.now().toEpochMilliseconds()
        val current = diskCache.load().toMutableList()
        val cleaned = current.filter {
            latestAt - it.cachedAt <= diskCache.cacheDuration.inWholeMilliseconds
        }
        // The cache is written only when at least one entry expired.
        if (cleaned.size != current.size) {
            if (cleaned.isEmpty()) {
                diskCache.clear()
            } else {
                diskCache.save(cleaned)
            }
        }

        return remoteConfiguration
    }
}
