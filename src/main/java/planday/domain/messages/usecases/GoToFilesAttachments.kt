/*
 * Opens the file attachments of a chat, given its id.
 */
package planday.domain.messages.usecases

interface GoToFilesAttachments {
    fun openFilesAttachments(chatId: String)
}
