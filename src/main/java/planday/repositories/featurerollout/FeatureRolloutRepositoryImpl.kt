package planday.repositories.featurerollout

import planday.domain.featurerollout.FeatureRolloutRepository
import planday.domain.featurerollout.entities.FeatureRolloutListEntity
import planday.repositories.featurerollout.cache.FeatureRolloutCache
import planday.repositories.featurerollout.mappers.toFeatureRolloutListEntity
import planday.repositories.featurerollout.network.FeatureRollOutServerConnector

class FeatureRolloutRepositoryImpl(
    private val serverConnector: FeatureRollOutServerConnector,
    private val cache: FeatureRolloutCache,
) : FeatureRolloutRepository {

    /**
     * Fetches the feature rollout list and caches it. Returns true when the portal or the number of
     * active features differs from the previously cached list.
     */
    suspend fun fetchFeatureRolloutAndCheckDifferential(portalId: Long): Boolean {
        // Read before the cache is overwritten below, or the comparison would see the new list.
        val previousList = cache.featureRolloutList
        val newList = serverConnector.api!!.getFeatures(portalId.toString())!!
        cache.featureRolloutList = newList
        // With nothing cached this returns true unless the new portalId is also null.
        if (previousList?.portalId != newList.portalId) return true
        // Only the count of active features is compared. A missing list and no active features
        // both give null, and swapping one active feature for another with the same count returns
        // false.
        val previousActive = previousList?.features?.groupBy { it.active }?.get(true)?.size
        val newActive = newList.features?.groupBy { it.active }?.get(true)?.size
        return previousActive != newActive
    }

    /**
     * Fetches the feature rollout list and caches it. Returns feature rollout entities.
     */
    override suspend fun fetchRolloutList(portalId: Long): FeatureRolloutListEntity {
        // Throws if the connector has no api.
        val response = serverConnector.api!!.getFeatures(portalId.toString())!!
        cache.featureRolloutList = response
        return response.toFeatureRolloutListEntity()
    }

    override suspend fun fetchRolloutListAsObservable(id: Long): FeatureRolloutListEntity = fetchRolloutList(id)

    override fun getCachedRolloutList(): FeatureRolloutListEntity? =
        cache.featureRolloutList?.toFeatureRolloutListEntity()
}
