/*
 * Opens the media attachments of a chat, given its id.
 */
package planday.domain.messages.usecases

interface GoToMediaAttachments {
    fun openMediaAttachments(chatId: String)
}
