/*
 * Internal contract for discovery data: fetching by portal alias as a DiscoveryResult, and
 * reading, validating and clearing a cache.
 */
package planday.shared.shared.discovery.domain.repository

import planday.shared.shared.discovery.domain.entity.DiscoveryEntity
import planday.shared.shared.discovery.domain.entity.DiscoveryResult

internal interface DiscoveryRepository {
    suspend fun getCachedDiscovery(): DiscoveryEntity?

    suspend fun fetchDiscovery(portalAlias: String): DiscoveryResult

    suspend fun isCacheValid(): Boolean

    suspend fun clearCache()
}
