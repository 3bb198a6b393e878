/*
 * Serializable record pairing a version info response with the time it was cached; the defaults
 * let an empty JSON object decode.
 */
package planday.shared.shared.versioninfo.data.datastore

import kotlinx.serialization.Serializable
import planday.shared.shared.versioninfo.data.network.response.VersionInfoResponse

@Serializable
data class VersionInfoCacheData(
    val response: VersionInfoResponse = VersionInfoResponse(),
    val cachedAt: Long = 0,
)
