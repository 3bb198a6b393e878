/*
 * Contract answering whether a feature flag is on, as a plain Boolean.
 */
package planday.domain.featurerollout.usecases

import planday.domain.featurerollout.entities.FeatureFlagEntity

interface IsFeatureFlagEnabledUseCase {
    fun isFeatureFlagEnabled(featureFlagEntity: FeatureFlagEntity): Boolean
}
