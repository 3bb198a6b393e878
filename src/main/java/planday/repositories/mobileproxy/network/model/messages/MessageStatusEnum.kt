/*
 * Lists read, reply and forward states of a message; each constant's SerialName equals its
 * statusString, so the decoded JSON text and statusString always agree.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, an unlisted status string makes decoding throw.
 */
@Serializable
enum class MessageStatusEnum(val statusString: String) {
    @SerialName("Unread")
    UNREAD("Unread"),
    @SerialName("Read")
    READ("Read"),
    @SerialName("Replied")
    REPLIED("Replied"),
    @SerialName("ReadAndReplied")
    READ_AND_REPLIED("ReadAndReplied"),
    @SerialName("Forwarded")
    FORWARDED("Forwarded"),
    @SerialName("ReadAndForwarded")
    READ_AND_FORWARDED("ReadAndForwarded")
}
