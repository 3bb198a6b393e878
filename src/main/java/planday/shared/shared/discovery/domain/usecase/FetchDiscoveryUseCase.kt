package planday.shared.shared.discovery.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository

class FetchDiscoveryUseCase :
    KoinComponent{
    private val repository: DiscoveryRepository by inject()

    /**
     * If a valid cache exists, emits [DiscoveryResult.Success] with cached data first.
     * Always runs a network fetch afterwards — this serves both cases:
     * - **Fresh cache**: network fetch still runs to silently verify the URLs.
     * - **Stale cache**: network fetch retrieves updated URLs.
     * Emits network result only if URLs changed or no cache was available (avoids redundant
     * emissions when the cache is still valid and URLs are unchanged).
     * If the network call fails but cache was available, the cached success is already emitted
     * and no failure is emitted (the consumer already has data).
     * If there is no cache and network fails, the failure is emitted normally.
     */
    fun fetch(portalAlias: String): Flow<DiscoveryResult> =
        flow {
            // A stale cache counts as no cache, so nothing is emitted before the network call.
            val hasValidCache = repository.isCacheValid()
            val cached =
                if (hasValidCache) {
                    // This can still be null even when the cache is valid; the flow then behaves
                    // as if nothing was cached.
                    repository.getCachedDiscovery()
                } else {
                    null
                }

            if (cached != null) {
                emit(DiscoveryResult.Success(cached))
            }

            // Runs on every collection, even right after a cached emit, since the flow is cold.
            val networkResult = repository.fetchDiscovery(portalAlias)
            when (networkResult) {
                is DiscoveryResult.Success -> {
                    // Emit if this is the first ever fetch, or if URLs actually changed.
                    // Avoids a redundant emission when the cache was fresh and URLs are the same.
                    val urlsChanged =
                        cached == null ||
                            networkResult.data.portalName != cached.portalName ||
                            networkResult.data.services != cached.services
                    // A refetch with a new cachedAt but the same URLs is not emitted again, so
                    // collectors get at most two values.
                    if (urlsChanged) emit(networkResult)
                }

                is DiscoveryResult.Failure -> {
                    // Ignore failures silently if we already emitted cached data
                    if (cached == null) emit(networkResult)
                }
            }
        }
}
