/*
 * Serializable request payload; ver defaults to 2 and properties to an empty map, so callers
 * supply only the other fields.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class RequestBaseData(
    val ver: Int = 2,
    val id: String,
    val name: String,
    val duration: String,
    val success: Boolean,
    val responseCode: String,
    val properties: Map<String, String> = emptyMap()
)
