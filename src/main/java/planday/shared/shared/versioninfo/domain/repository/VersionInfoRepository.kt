/*
 * Suspending source of version data per platform and app key; the data it returns may be null and
 * is flagged as cached or not.
 */
package planday.shared.shared.versioninfo.domain.repository

import planday.shared.shared.versioninfo.domain.entity.VersionInfoFetchResult
import planday.shared.shared.versioninfo.domain.entity.VersionPlatform

interface VersionInfoRepository {
    suspend fun fetchVersionInfo(
        platform: VersionPlatform,
        appKey: String
    ): VersionInfoFetchResult
}
