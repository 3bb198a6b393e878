/*
 * Opens the channel's file attachments screen. The id is set as channelId on a new
 * ChannelFilesAttachmentsFragment, which goes to the navigator without a back-stack flag.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.features.messages.chat.files.ChannelFilesAttachmentsFragment

class GoToFilesAttachmentsImpl(
    private val navigator: Navigator,
) : GoToFilesAttachments {
    override fun openFilesAttachments(channelId: String) {
        val fragment = ChannelFilesAttachmentsFragment().apply {
            this.channelId = channelId
        }
        navigator.navigateTo(fragment = fragment)
    }
}
