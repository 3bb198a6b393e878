/*
 * JSON body that reports whether chat is enabled.
 */
package planday.shared.shared.webmessageapp.data.network

import kotlinx.serialization.Serializable

@Serializable
data class PortalSettingsResponse(
    val isChatEnabled: Boolean
)
