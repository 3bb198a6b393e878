package planday.shared.shared.discovery.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository

internal class ClearDiscoveryCacheUseCase :
    KoinComponent{
    /**
     * The lazy delegate resolves the shared repository on first access, not at construction.
     */
    private val repository: DiscoveryRepository by inject()

    /**
     * Drops the cached discovery document so the next lookup fetches it again.
     */
    suspend operator fun invoke() {
        repository.clearCache()
    }
}
