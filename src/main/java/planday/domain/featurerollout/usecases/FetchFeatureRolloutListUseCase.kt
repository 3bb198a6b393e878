/*
 * Use-case contract for loading the rollout list by id in two variants.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.entities.FeatureRolloutListEntity

interface FetchFeatureRolloutListUseCase {
    suspend fun execute(id: Long): FeatureRolloutListEntity

    suspend fun executeAsObservable(id: Long): FeatureRolloutListEntity
}
