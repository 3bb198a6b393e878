/*
 * Serializable holder of the rollout feature list, which defaults to null rather than an empty
 * list.
 */
package planday.repositories.featurerollout.data

import kotlinx.serialization.Serializable

@Serializable
data class RollOutConfig (
    var features: List <RollOutFeature>? = null,
)
