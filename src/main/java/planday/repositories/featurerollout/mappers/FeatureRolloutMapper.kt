/*
 * Converts the network feature rollout response into domain entities, copying each feature's
 * fields one for one.
 */
package planday.repositories.featurerollout.mappers

import planday.domain.featurerollout.entities.FeatureRolloutItemEntity
import planday.domain.featurerollout.entities.FeatureRolloutListEntity
import planday.repositories.featurerollout.network.response.ListFeatureRollOutResponse

fun ListFeatureRollOutResponse.toFeatureRolloutListEntity(): FeatureRolloutListEntity {
    // A null feature list stays null rather than becoming an empty list.
    val features = this.features?.map {
        FeatureRolloutItemEntity(
            active = it.active,
            description = it.description,
            name = it.name,
            owner = it.owner
        )
    }
    return FeatureRolloutListEntity(
        features = features?.let { ArrayList(it) },
        portalGuid = portalGuid,
        portalId = portalId
    )
}
