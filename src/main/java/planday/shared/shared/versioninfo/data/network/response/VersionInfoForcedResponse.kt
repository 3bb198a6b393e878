/*
 * Kotlinx-serialization model whose fields are all nullable and default to null, so any missing
 * JSON key decodes to null.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys min_os and min_os_text map to minOs and minOsText.
 */
@Serializable
data class VersionInfoForcedResponse(
    val version: String? = null,
    val text: String? = null,
    @SerialName("min_os")
    val minOs: String? = null,
    @SerialName("min_os_text")
    val minOsText: String? = null,
    val portals: VersionInfoPortalResponse? = null
)
