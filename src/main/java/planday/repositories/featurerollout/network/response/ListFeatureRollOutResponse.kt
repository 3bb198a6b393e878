/*
 * Top-level features response; every field defaults to null, so an absent list or portal key still
 * decodes and reaches the mapper as null.
 */
package planday.repositories.featurerollout.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListFeatureRollOutResponse(
    @SerialName("Features")
    var features: List<Feature>? = null,
    @SerialName("PortalGuid")
    var portalGuid: String? = null,
    @SerialName("PortalId")
    var portalId: Long? = null
)
