/*
 * Rollout-list repository contract with two suspending fetches by id and a synchronous, nullable
 * read of a cached list.
 */
package planday.domain.featurerollout

import planday.domain.featurerollout.entities.FeatureRolloutListEntity

interface FeatureRolloutRepository {
    suspend fun fetchRolloutList(id: Long): FeatureRolloutListEntity

    fun getCachedRolloutList(): FeatureRolloutListEntity?

    suspend fun fetchRolloutListAsObservable(id: Long): FeatureRolloutListEntity
}
