/*
 * Contract for discovery: fetch discovery info from a base URL, store a discovery, and resolve
 * service URLs.
 */
package planday.domain.discovery

import planday.domain.discovery.entities.DiscoveryEntity
import planday.domain.discovery.entities.DiscoveryResponseEntity
import planday.domain.discovery.entities.ServiceEntity

interface DiscoveryRepository {

    fun getUrl(service: ServiceEntity): String
    fun saveDiscovery(discovery: DiscoveryEntity)
    /**
     * Suspends; returns a response entity whose discovery may be null, alongside code and success
     * flag.
     */
    suspend fun fetchDiscoveryInfo(baseUrl: String): DiscoveryResponseEntity
}
