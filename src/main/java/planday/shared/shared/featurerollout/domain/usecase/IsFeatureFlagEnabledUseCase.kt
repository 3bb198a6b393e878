/*
 * Checks a flag against the current rollout snapshot without refreshing or suspending, and without
 * checking which portal that snapshot belongs to.
 */
package planday.shared.shared.featurerollout.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository

public class IsFeatureFlagEnabledUseCase : KoinComponent {
    private val repository: FeatureRolloutRepository by inject()

    /**
     * No snapshot yet reads as off.
     */
    public fun isEnabled(featureFlag: FeatureFlag): Boolean =
        repository.getCurrentSnapshot()?.isEnabled(featureFlag) == true
}
