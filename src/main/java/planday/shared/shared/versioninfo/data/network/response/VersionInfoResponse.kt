/*
 * Top-level version-info payload: optional android and ios sections, each a
 * VersionInfoPlatformResponse, and null when its key is absent.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfoResponse(
    val android: VersionInfoPlatformResponse? = null,
    val ios: VersionInfoPlatformResponse? = null,
)
