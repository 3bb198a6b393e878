/*
 * Opens the channel's media attachments screen. The id is set as channelId on a new
 * ChannelMediaAttachmentsFragment, which goes to the navigator without a back-stack flag.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.features.messages.chat.media.ChannelMediaAttachmentsFragment

class GoToMediaAttachmentsImpl(
    private val navigator: Navigator,
) : GoToMediaAttachments {
    override fun openMediaAttachments(channelId: String) {
        val fragment = ChannelMediaAttachmentsFragment().apply {
            this.channelId = channelId
        }
        navigator.navigateTo(fragment = fragment)
    }
}
