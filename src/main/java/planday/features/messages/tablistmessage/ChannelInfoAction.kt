package planday.features.messages.tablistmessage

import io.getstream.chat.android.client.extensions.isAnonymousChannel
import io.getstream.chat.android.models.Channel

/**
 * Displays the channel information
 *
 * This action determines whether to show details for a direct message channel
 * or a group channel based on the number of members and the channel's configuration.
 *
 * @property viewModel The ViewModel used to handle the navigation logic.
 * @param channelToShow The [Channel] object containing the information to be displayed.
 */
internal class ChannelInfoAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Channel) -> Unit {
    override operator fun invoke(channelToShow: Channel) {
        // Both conditions must hold. A channel with more than two members always opens group info,
        // whatever isAnonymousChannel() returns.
        val isDirectMessage = (channelToShow.memberCount <= 2) && channelToShow.isAnonymousChannel()
        if (isDirectMessage) {
            viewModel.goToDirectChannelInfo(channelToShow.cid)
        } else {
            viewModel.goToGroupChannelInfo(channelToShow.cid)
        }
    }
}
