/*
 * One feature in the rollout list, and lookups read only name and active.
 */
package planday.domain.featurerollout.entities

data class FeatureRolloutItemEntity(
    var active: Boolean?,
    var description: String?,
    var name: String?,
    var owner: String?
)
