/*
 * Serializable model in which a missing reoccurring key decodes as false and absent text or
 * portals decode as null.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfoMessageResponse(
    val text: String? = null,
    val reoccurring: Boolean = false,
    val portals: VersionInfoPortalResponse? = null
)
