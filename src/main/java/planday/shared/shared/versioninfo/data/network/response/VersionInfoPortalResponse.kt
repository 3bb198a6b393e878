/*
 * Decodes an entry of three optional strings, and any missing key becomes null.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfoPortalResponse(
    val type: String? = null,
    val text: String? = null,
    val portals: String? = null,
)
