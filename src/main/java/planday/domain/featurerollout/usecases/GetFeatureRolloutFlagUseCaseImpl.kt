/*
 * Searches only the repository's cached list and never fetches, so results stay null until a list
 * has been cached.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.FeatureRolloutRepository
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.entities.FeatureRolloutItemEntity

class GetFeatureRolloutFlagUseCaseImpl(
    private val repository: FeatureRolloutRepository
) : GetFeatureRolloutFlagUseCase {
    override fun getFeatureRolloutItem(featureFlag: FeatureFlagEntity): FeatureRolloutItemEntity? {
        val cachedList = repository.getCachedRolloutList() ?: return null
        val cachedItems = cachedList.features ?: return null
        // Takes the first item whose name equals featureName, so later duplicates are ignored, and
        // no match gives null.
        return cachedItems.firstOrNull { it.name == featureFlag.featureName }
    }
}
