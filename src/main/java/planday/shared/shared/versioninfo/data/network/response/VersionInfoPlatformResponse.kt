/*
 * Holds one platform's version-info sections for decoding with kotlinx.serialization.
 */
package planday.shared.shared.versioninfo.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every field defaults to null, so keys absent from the JSON decode without error, and
 * localization stays as raw, untyped JSON.
 */
@Serializable
data class VersionInfoPlatformResponse(
    val current: VersionInfoCurrentResponse? = null,
    val forced: VersionInfoForcedResponse? = null,
    val locked: VersionInfoLockedResponse? = null,
    val message: VersionInfoMessageResponse? = null,
    @SerialName("last_updated")
    val lastUpdated: String? = null,
    val localization: JsonObject? = null,
)
