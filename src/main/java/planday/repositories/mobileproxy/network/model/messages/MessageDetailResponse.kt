/*
 * Wraps the single Message that a detail response carries under the JSON key "data".
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageDetailResponse(
    @SerialName("data")
    val message: Message
)
