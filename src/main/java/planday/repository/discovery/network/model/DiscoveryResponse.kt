/*
 * Top-level JSON body of a discovery response, with its fields under a "data" key.
 */
package planday.repository.discovery.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryResponse(
        val data: Data
): java.io.Serializable
