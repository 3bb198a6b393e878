/*
 * Forwards each call unchanged, with its id, to the matching repository method. It adds no
 * caching, mapping or error handling, so any repository exception reaches the caller.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.FeatureRolloutRepository
import planday.domain.featurerollout.entities.FeatureRolloutListEntity

class FetchFeatureRolloutListUseCaseImpl(
    private val repository: FeatureRolloutRepository
) : FetchFeatureRolloutListUseCase {

    override suspend fun execute(id: Long): FeatureRolloutListEntity {
        return repository.fetchRolloutList(id = id)
    }

    override suspend fun executeAsObservable(id: Long): FeatureRolloutListEntity {
        return repository.fetchRolloutListAsObservable(id = id)
    }
}
