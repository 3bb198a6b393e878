/*
 * Top-level response body that carries the discovery payload in a single data field.
 */
package planday.shared.shared.discovery.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryResponse(
    val data: DataResponse
)
