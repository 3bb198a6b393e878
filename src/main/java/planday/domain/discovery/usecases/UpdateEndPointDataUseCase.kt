/*
 * Stores a new discovery through the repository, replacing endpoint data as the repository
 * defines.
 */
package planday.domain.discovery.usecases

import planday.domain.discovery.DiscoveryRepository
import planday.domain.discovery.entities.DiscoveryEntity

class UpdateEndPointDataUseCase(
    private val repository: DiscoveryRepository,
) {
    /**
     * Synchronous delegation; no validation of the entity happens here.
     */
    fun execute(data: DiscoveryEntity) {
        repository.saveDiscovery(data)
    }
}
