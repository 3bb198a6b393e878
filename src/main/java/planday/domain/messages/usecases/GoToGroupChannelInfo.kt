/*
 * Opens the info screen of a group chat by its id.
 */
package planday.domain.messages.usecases

interface GoToGroupChannelInfo {
    fun openGroupChannelInfo(chatId: String)
}
