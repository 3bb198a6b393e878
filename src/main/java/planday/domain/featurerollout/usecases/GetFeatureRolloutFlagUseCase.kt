/*
 * Contract for finding one feature's rollout item by flag, or null when none is available.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.entities.FeatureRolloutItemEntity

interface GetFeatureRolloutFlagUseCase {
    fun getFeatureRolloutItem(featureFlag: FeatureFlagEntity): FeatureRolloutItemEntity?
}
