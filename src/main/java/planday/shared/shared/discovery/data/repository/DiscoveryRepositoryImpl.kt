/*
 * Fetches discovery information for a portal name from the network with retries, stores it, and
 * serves the stored copy. fetchDiscovery runs the API call inside the retry policy and maps the
 * response to an entity. It saves the entity to storage and wraps it in a Success, and turns any
 * exception into a Failure instead of throwing. The cache methods only delegate to
 * DiscoveryStorage, the store fetchDiscovery writes to.
 */
package planday.shared.shared.discovery.data.repository

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import planday.shared.shared.discovery.data.cache.DiscoveryStorage
import planday.shared.shared.discovery.data.network.DiscoveryAPI
import planday.shared.shared.discovery.data.network.mapper.toData
import planday.shared.shared.discovery.data.network.mapper.toEntity
import planday.shared.shared.discovery.domain.entity.DiscoveryEntity
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.error.PortalNotFoundException
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository
import planday.shared.shared.general.network.retrypolicy.RetryConfig
import planday.shared.shared.general.network.retrypolicy.RetryExhaustedException
import planday.shared.shared.general.network.retrypolicy.RetryPolicy

internal class DiscoveryRepositoryImpl(
    private val discoveryAPI: DiscoveryAPI,
    private val discoveryStorage: DiscoveryStorage
) : DiscoveryRepository {
    /**
     * Allows up to 5 retries; one policy instance is shared by every fetchDiscovery call on this
     * repository.
     */
    private val retryPolicy = RetryPolicy(
        RetryConfig(
            maxRetries = 5
        )
    )

    override suspend fun fetchDiscovery(portalName: String): DiscoveryResult {
        return try {
            // The API call and the mapping both run inside the block, so a failure in either goes
            // through the retry policy.
            val discovery = retryPolicy.execute {
                val response = discoveryAPI.getDiscoveryInformation(portalName)
                // The requested portal name replaces the one in the response
                response.toEntity().copy(portalName = portalName)
            }

            // Runs only after the retry block returns; if saving throws, the catch turns it into a
            // Failure even though the fetch succeeded.
            saveDiscovery(portalName = portalName, discovery = discovery)
            DiscoveryResult.Success(data = discovery)
        } catch (e: Exception) {
            // A 404 means the portal name is unknown, so it becomes PortalNotFoundException; any
            // other failure is returned unchanged. The retry policy hands the 404 on as the cause.
            val failure = (e as? RetryExhaustedException)?.cause ?: e
            val discoveryResult = if (
                failure is ResponseException &&
                failure.response.status == HttpStatusCode.NotFound
            ) {
                DiscoveryResult.Failure(error = PortalNotFoundException())
            } else {
                // Returns the original e, not the unwrapped failure, so a RetryExhaustedException
                // stays wrapped here.
                DiscoveryResult.Failure(error = e)
            }
            discoveryResult
        }
    }

    override suspend fun getCachedDiscovery(): DiscoveryEntity? {
        val discoveryData = discoveryStorage.getCachedData()
        // Null when storage returns nothing.
        return discoveryData?.toEntity()
    }

    override suspend fun isCacheValid(): Boolean {
        // Only checks that cached data is present; this layer checks neither its age nor its
        // portal.
        return discoveryStorage.hasCachedData()
    }

    override suspend fun clearCache() {
        discoveryStorage.clearDiscovery()
    }

    private suspend fun saveDiscovery(portalName: String, discovery: DiscoveryEntity) {
        val data = discovery.toData()
        // The storage stamps the data with the portal name and the current time
        discoveryStorage.saveDiscovery(portalName, data)
    }
}
