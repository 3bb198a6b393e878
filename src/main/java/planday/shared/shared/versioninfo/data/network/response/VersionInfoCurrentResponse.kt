/*
 * Serializable model of the current-version block, with min_os and min_os_text mapped to camelCase
 * properties and every field optional.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionInfoCurrentResponse(
    val version: String? = null,
    val text: String? = null,

    @SerialName("min_os")
    val minOs: String? = null,

    @SerialName("min_os_text")
    val minOsText: String? = null
)
