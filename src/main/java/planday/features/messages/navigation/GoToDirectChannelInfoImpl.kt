package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.features.messages.chat.channelinfo.DirectChannelInfoFragment

class GoToDirectChannelInfoImpl(
    private val navigator: Navigator,
) : GoToDirectChannelInfo {
    override fun openDirectChannelInfo(channelId: String) {
        // The channel id is set as channelId before the fragment reaches the navigator. No
        // back-stack flag is passed.
        val fragment = DirectChannelInfoFragment().apply {
            this.channelId = channelId
        }

        navigator.navigateTo(fragment = fragment)
    }
}
