/*
 * Holds one feature as the server sends it, with capitalised JSON keys; every field defaults to
 * null, so a missing key still decodes.
 */
package planday.repositories.featurerollout.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    @SerialName("Active")
    var active: Boolean? = null,
    @SerialName("Description")
    var description: String? = null,
    @SerialName("Name")
    var name: String? = null,
    @SerialName("Owner")
    var owner: String? = null
)
