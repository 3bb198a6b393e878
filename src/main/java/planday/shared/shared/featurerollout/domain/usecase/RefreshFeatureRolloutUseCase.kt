/*
 * Holds a Koin-injected rollout repository, resolved lazily, but declares no method, so it
 * triggers no refresh itself.
 */
package planday.shared.shared.featurerollout.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository

public class RefreshFeatureRolloutUseCase : KoinComponent {
    private val repository: FeatureRolloutRepository by inject()
}
