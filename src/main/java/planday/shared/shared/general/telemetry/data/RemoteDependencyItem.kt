/*
 * Serializable envelope for one remote-dependency telemetry event, pairing its
 * RemoteDependencyData payload with time, iKey and tags.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class RemoteDependencyItem(
    val name: String = "Microsoft.ApplicationInsights.RemoteDependency",
    val time: String,
    val iKey: String,
    val tags: Map<String, String>,
    val data: RemoteDependencyData
)
