package planday.repositories.featurerollout.mappers

import planday.domain.featurerollout.entities.FeatureRolloutItemEntity
import planday.domain.featurerollout.entities.FeatureRolloutListEntity
import planday.repositories.featurerollout.network.response.ListFeatureRollOutResponse

fun ListFeatureRollOutResponse.toFeatureRolloutListEntity(): FeatureRolloutListEntity {
    // A null features list maps to null, not to an empty list.
    val features = this.features?.map {
        FeatureRolloutItemEntity().apply {
            active = it.active
            description = it.description
            name = it.name
            owner = it.name
        }
    }
    return FeatureRolloutListEntity().apply {
        this.features = features
        // The qualified this reads the response, because plain this here is the new entity.
        portalGuid = this@toFeatureRolloutListEntity.portalGuid
        portalId = this@toFeatureRolloutListEntity.portalId
    }
}
