/*
 * Reduces the looked-up rollout item to a Boolean.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.entities.FeatureFlagEntity

class IsFeatureFlagEnabledUseCaseImpl(
    private val getFeatureRolloutFlagUseCase: GetFeatureRolloutFlagUseCase
) : IsFeatureFlagEnabledUseCase {
    override fun isFeatureFlagEnabled(featureFlagEntity: FeatureFlagEntity): Boolean {
        val item = getFeatureRolloutFlagUseCase.getFeatureRolloutItem(featureFlag = featureFlagEntity)
        // A missing cache, missing item or null active all give false, so unknown flags read as
        // disabled.
        return item?.active ?: false
    }
}
