/*
 * One feature entry in the response; a missing Name or Active decodes as null.
 */
package planday.shared.shared.featurerollout.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FeatureRolloutFeatureDto(
  @SerialName("Name")
  val name: String? = null,
  @SerialName("Active")
  val active: Boolean? = null,
)
