/*
 * Sealed hierarchy: one stateless case, or a chat case holding two ids.
 */
package planday.domain.messages.entities

sealed class MessageType {

    data object MESSAGE : MessageType()

    data class CHAT(
        val channelId: String,
        val messageId: String
    ) : MessageType()

}
