/*
 * Reports whether refreshing a portal's rollout data changed the current snapshot, by comparing
 * the snapshots read before and after the refresh.
 */
package planday.shared.shared.featurerollout.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository

public class CheckFeatureRolloutChangesUseCase : KoinComponent {
    private val repository: FeatureRolloutRepository by inject()

    public suspend fun execute(portalId: Int): Boolean {
        // This must be read before the refresh, or both sides of the comparison would come from
        // the refreshed state.
        val currentSnapshot = repository.getCurrentSnapshot()
        repository.refresh(portalId)

        // Uses the snapshot's equality, so going from null to a snapshot also counts as a change.
        val hasChanges = currentSnapshot != repository.getCurrentSnapshot()
        return hasChanges
    }
}
