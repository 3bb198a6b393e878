/*
 * Serializable server reply carrying an issued token with the portal, user and resource it belongs
 * to.
 */
package planday.shared.shared.calendartokens.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ICalTokenResponse(
    val token: String,
    val portalId: Int,
    val userId: Int,
    val resourceIdentifier: String,
)
