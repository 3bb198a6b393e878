/*
 * Opens the chat screen for a channel. It builds a ChatMessagesFragment, sets its channel, message
 * and parent message ids (the last two may be null), and hands it to the navigator without a
 * back-stack flag.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToChatMessages
import planday.features.messages.chat.messages.ChatMessagesFragment

class GoToChatMessagesImpl(
    private val navigator: Navigator,
) : GoToChatMessages {
    override fun openChatMessages(
        channelId: String,
        messageId: String?,
        parentMessageId: String?,
    ) {
        val fragment = ChatMessagesFragment().apply {
            this.channelId = channelId
            this.messageId = messageId
            this.parentMessageId = parentMessageId
        }

        navigator.navigateTo(fragment = fragment)
    }
}
