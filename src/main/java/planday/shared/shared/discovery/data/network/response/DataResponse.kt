/*
 * Models the discovery payload: a name, its services, and a portal that defaults to null when
 * absent.
 */
package planday.shared.shared.discovery.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DataResponse(
    val name: String,
    val services: ServicesResponse,
    val portal: PortalResponse? = null
)
