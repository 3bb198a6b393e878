/*
 * Enumerates the two kinds of message segment: chat and message.
 */
package planday.features.messages.tablistmessage

enum class MessageSegment {
    CHAT,
    MESSAGE
}
