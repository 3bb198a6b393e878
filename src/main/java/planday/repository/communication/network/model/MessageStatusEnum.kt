/*
 * Serializable message status enum where each constant's SerialName and statusString carry the
 * same text, so JSON decodes straight to a constant.
 */
package planday.repository.communication.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageStatusEnum(val statusString: String) {
    @SerialName("Unread")
    UNREAD(statusString = "Unread"),

    @SerialName("Read")
    READ(statusString = "Read"),

    @SerialName("Replied")
    REPLIED(statusString = "Replied"),

    @SerialName("ReadAndReplied")
    READ_AND_REPLIED(statusString = "ReadAndReplied"),

    @SerialName("Forwarded")
    FORWARDED(statusString = "Forwarded"),

    @SerialName("ReadAndForwarded")
    READ_AND_FORWARDED(statusString = "ReadAndForwarded")
}
