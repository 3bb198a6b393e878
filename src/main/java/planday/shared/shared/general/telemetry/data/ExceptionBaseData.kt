/*
 * Serializable exception payload body whose version is written under the key ver, defaulting to 2,
 * with properties empty unless given.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ExceptionBaseData(
    @SerialName("ver") val version: Int = 2,
    val exceptions: List<ExceptionDetail>,
    val properties: Map<String, String> = emptyMap(),
)
