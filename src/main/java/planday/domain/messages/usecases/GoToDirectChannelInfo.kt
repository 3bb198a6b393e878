/*
 * Opens the info screen of a direct chat by its id.
 */
package planday.domain.messages.usecases

interface GoToDirectChannelInfo {
    fun openDirectChannelInfo(chatId: String)
}
