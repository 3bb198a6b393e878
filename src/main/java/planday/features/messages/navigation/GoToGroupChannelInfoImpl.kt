/*
 * Opens the group channel info screen. The id is set as channelId on a new
 * GroupChannelInfoFragment, which goes to the navigator without a back-stack flag.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.features.messages.chat.channelinfo.GroupChannelInfoFragment

class GoToGroupChannelInfoImpl(
    private val navigator: Navigator,
) : GoToGroupChannelInfo {
    override fun openGroupChannelInfo(channelId: String) {
        val fragment = GroupChannelInfoFragment().apply {
            this.channelId = channelId
        }
        navigator.navigateTo(fragment = fragment)
    }
}
