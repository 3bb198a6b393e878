package planday.features.messages.tablistmessage

import io.getstream.chat.android.models.Channel

/**
 * Handles the action to open chat messages.
 *
 * This implementation delegates the channel message opening action to the provided
 * [TabListMessageChatViewModel], which is responsible for managing the overall view state.
 */
internal class OpenChatMessagesAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Channel) -> Unit {
    override fun invoke(channelInList: Channel) {
        // Only the channel id is passed; messageId and userId are always null here.
        viewModel.goToChatMessages(channelInList.cid, messageId = null, userId = null)
    }
}
