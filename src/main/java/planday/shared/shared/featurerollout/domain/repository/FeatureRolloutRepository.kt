package planday.shared.shared.featurerollout.domain.repository

import java.io.IOException

import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.entity.FeatureRolloutSnapshot

public interface FeatureRolloutRepository {
    public fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean

    public fun getCurrentSnapshot(): FeatureRolloutSnapshot?

    public suspend fun refreshAccountSnapshot(accountId: Int)

    @Throws(IOException::class)
    public suspend fun fetchSnapshotFromServer(accountId: Int)

    public suspend fun refreshSnapshotForChanges(portalId: Int)
}
