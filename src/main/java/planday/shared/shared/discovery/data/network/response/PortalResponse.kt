/*
 * Serializable model of a portal's numeric id, guid and state.
 */
package planday.shared.shared.discovery.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PortalResponse(
    val id: Int,
    val guid: String,
    val state: String,
)
