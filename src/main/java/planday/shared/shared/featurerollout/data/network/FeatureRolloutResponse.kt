/*
 * Top level of the rollout response; a missing Features field decodes as null.
 */
package planday.shared.shared.featurerollout.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FeatureRolloutResponse(
  @SerialName("Features")
  val features: List<FeatureRolloutFeatureDto>? = null,
)
