/*
 * Opens the pinned messages of a chat, given its id.
 */
package planday.domain.messages.usecases

interface GoToPinnedMessages {
    fun openPinnedMessages(chatId: String)
}
