/*
 * Fetches one platform's version info from the remote API for a given app version and falls back
 * to a cached response when the fetch gives no usable entry or throws. The cached entity is read
 * before the network call, so both fallback paths return the same value. Only a successful fetch
 * writes to storage, and it stores the whole response. Coroutine cancellation is rethrown rather
 * than turned into a fallback.
 */
package planday.shared.shared.versioninfo.data.repository

import java.util.concurrent.CancellationException

import planday.shared.shared.versioninfo.data.cache.VersionInfoStorage
import planday.shared.shared.versioninfo.data.datastore.VersionInfoCacheData
import planday.shared.shared.versioninfo.data.datastore.VersionInfoDataSerializer
import planday.shared.shared.versioninfo.data.network.VersionInfoAPI
import planday.shared.shared.versioninfo.data.network.mapper.getPlatformResponse
import planday.shared.shared.versioninfo.data.network.mapper.toEntity
import planday.shared.shared.versioninfo.domain.entity.VersionInfoEntity
import planday.shared.shared.versioninfo.domain.entity.VersionInfoFetchResult
import planday.shared.shared.versioninfo.domain.entity.VersionPlatform
import planday.shared.shared.versioninfo.domain.repository.VersionInfoRepository

/**
 * Repository implementation that fetches remote version info and falls back to cache on failure.
 */
internal class VersionInfoRepositoryImpl(
    private val api: VersionInfoAPI,
    private val storage: VersionInfoStorage,
) : VersionInfoRepository {
    override suspend fun fetchVersionInfo(
        platform: VersionPlatform,
        appVersion: String,
    ): VersionInfoFetchResult {
        // Read even when the network succeeds, so the result is ready for both the empty-entry
        // branch and the catch branch.
        val cached = getCachedVersionInfo(platform, appVersion)
        return try {
            val response = api.getVersionInfo()
            val platformResponse = response.getPlatformResponse(platform)
            val entity = platformResponse?.toEntity(appVersion)
            if (entity != null) {
                // Persist the full response so every platform can be read from cache later.
                storage.dataStoreManager.updateData(VersionInfoDataSerializer) { VersionInfoCacheData(response) }
                VersionInfoFetchResult(versionInfo = entity, fromCache = false)
            } else {
                // The response has no entry for this platform, so the cache is used; a result with
                // null versionInfo and fromCache false means neither source had data.
                VersionInfoFetchResult(versionInfo = cached, fromCache = cached != null)
            }
        } catch (error: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of being hidden behind a
            // cached result.
            if (error is CancellationException) {
                throw error
            }
            VersionInfoFetchResult(versionInfo = cached, fromCache = cached != null)
        }
    }

    private suspend fun getCachedVersionInfo(
        platform: VersionPlatform,
        appVersion: String,
    ): VersionInfoEntity? {
        // A null at any step of this chain, such as no stored data or no entry for the platform,
        // yields null.
        val cachedData = storage.get()
        return cachedData?.response?.getPlatformResponse(platform)?.toEntity(appVersion)
    }
}
