/*
 * Wraps RemoteDependencyBaseData with a baseType tag that names the payload type, defaulting to
 * RemoteDependencyData.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class RemoteDependencyData(
    val baseType: String = "RemoteDependencyData",
    val baseData: RemoteDependencyBaseData,
)
