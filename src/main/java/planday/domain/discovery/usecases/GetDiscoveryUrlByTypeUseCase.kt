/*
 * Resolves the URL of a given service by delegating directly to the discovery repository.
 */
package planday.domain.discovery.usecases

import planday.domain.discovery.DiscoveryRepository
import planday.domain.discovery.entities.ServiceEntity

class GetDiscoveryUrlByTypeUseCase(
    private val repository: DiscoveryRepository,
) {

    /**
     * Synchronous; the String comes straight from the repository.
     */
    fun getUrl(serviceEntity: ServiceEntity) = repository.getUrl(serviceEntity)

}
