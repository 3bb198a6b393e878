/*
 * Declares the feature rollout store: synchronous flag and snapshot reads, plus suspending purge,
 * cache load and refresh keyed by portal id; the snapshot is nullable.
 */
package planday.shared.shared.featurerollout.domain.repository

import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.entity.FeatureRolloutSnapshot

public interface FeatureRolloutRepository {
    public fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean

    public fun getCurrentSnapshot(): FeatureRolloutSnapshot?

    public suspend fun purge(portalId: Int)

    public suspend fun loadFromCache(portalId: Int)

    public suspend fun refresh(portalId: Int)
}
