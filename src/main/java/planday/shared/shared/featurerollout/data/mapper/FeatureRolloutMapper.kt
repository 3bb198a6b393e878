/*
 * Turns the network rollout response into a domain snapshot of active feature keys, and turns that
 * snapshot into the protobuf record that is stored with a cache timestamp.
 */
package planday.shared.shared.featurerollout.data.mapper

import planday.shared.shared.featurerollout.data.network.FeatureRolloutResponse
import planday.shared.shared.featurerollout.data.proto.FeatureRolloutData
import planday.shared.shared.featurerollout.domain.entity.FeatureRolloutSnapshot

internal object FeatureRolloutMapper {
  /**
   * An entry is kept only if Active is exactly true and Name is non-null and non-blank, and
   * duplicates collapse; for example ("A", true), ("B", null), (" ", true), ("A", true) yields
   * {"A"}.
   */
  fun toSnapshot(
    portalId: Int,
    response: FeatureRolloutResponse,
  ): FeatureRolloutSnapshot =
    FeatureRolloutSnapshot.fromBackendKeys(
      backendKeys =
        response.features
          .orEmpty()
          .asSequence()
          .filter { feature -> feature.active == true }
          .mapNotNull { feature -> feature.name }
          .filter { name -> name.isNotBlank() }
          .toSet(),
      portalId = portalId,
    )

  fun toData(
    snapshot: FeatureRolloutSnapshot,
    cachedAtMillis: Long,
  ): FeatureRolloutData =
    FeatureRolloutData(
      portal_id = snapshot.portalId,
      active_keys = snapshot.activeBackendKeySet.toList().sorted(),
      cached_at = cachedAtMillis,
    )
}
