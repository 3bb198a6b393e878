/*
 * Payload of one remote dependency call record, by default an HTTP call with version 2 and no
 * extra properties.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class RemoteDependencyBaseData(
    val ver: Int = 2,
    val id: String,
    val name: String,
    val type: String = "HTTP",
    val target: String,
    val data: String,
    val duration: String,
    val success: Boolean,
    val resultCode: String,
    val properties: Map<String, String> = emptyMap(),
)
