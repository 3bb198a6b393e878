/*
 * Declares the portal configuration storage contract, keyed by user ID and employee filter: cached
 * reads, remote fetches with feature flags, storing, and cache invalidation or clearing.
 */
package planday.shared.shared.portal.domain.repository

import planday.shared.shared.portal.domain.entity.PortalConfigEntity
import planday.shared.shared.portal.domain.entity.PortalConfigResult
import planday.shared.shared.portal.domain.usecase.ConfigResultCallback

interface PortalConfigRepository {
    suspend fun loadCachedConfig(userId: String, employeeFilter: String): PortalConfigEntity?
    suspend fun fetchRemoteConfig(userId: String, employeeFilter: String, featureFlags: List<String>): PortalConfigResult
    /**
     * Unlike its siblings this is not suspending; its outcome is delivered through the callback.
     */
    fun storeConfig(userId: String, employeeFilter: String, featureFlags: List<String>, callback: ConfigResultCallback)
    suspend fun invalidateCache()
    suspend fun clearCache()
}
