package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.usecases.GoToPinnedMessages
import planday.features.messages.chat.pinned.PinnedMessagesFragment

class GoToPinnedMessagesImpl(
    private val navigator: Navigator,
) : GoToPinnedMessages {
    override fun openPinnedMessages(channelId: String) {
        // The id goes into channelId before navigation. No back-stack flag is passed, so
        // the default applies.
        val fragment = PinnedMessagesFragment().apply {
            this.channelId = channelId
        }
        navigator.navigateTo(fragment = fragment)
    }
}
