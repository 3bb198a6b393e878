/*
 * Serializable model in which a missing active key decodes as false and other absent keys decode
 * as null.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfoLockedResponse(
    val text: String? = null,
    val active: Boolean = false,
    val portals: VersionInfoPortalResponse? = null
)
