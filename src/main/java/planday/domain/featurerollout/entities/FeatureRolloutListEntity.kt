/*
 * Rollout list for a portal, where a null features list makes every flag lookup return null.
 */
package planday.domain.featurerollout.entities

data class FeatureRolloutListEntity(
    var features: ArrayList<FeatureRolloutItemEntity>?,
    var portalGuid: String?,
    var portalId: Long?
)
