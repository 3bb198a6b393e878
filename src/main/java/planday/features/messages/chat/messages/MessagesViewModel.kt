package planday.features.messages.chat.messages

import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.extensions.isAnonymousChannel
import io.getstream.chat.android.models.Channel
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.shared.shared.tracking.domain.entity.ChatEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class MessagesViewModel(
    private val goBackUseCase: GoBackUseCase,
    private val goToDirectChannelInfo: GoToDirectChannelInfo,
    private val goToGroupChannelInfo: GoToGroupChannelInfo,
    trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel() {

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not track the opening twice.
     */
    init {
        trackActivityEventUseCase.trackEvent(ChatEvents.ChannelOpened)
    }

    /**
     * Both checks must pass to reach the direct info; for example, memberCount 2 with isAnonymousChannel() false
     * opens the group info.
     */
    fun onHeaderTitleClick(channel: Channel) {
        // Channels with at most two members may open the direct info; all others the group info
        if (channel.memberCount <= 2 && channel.isAnonymousChannel()) {
            goToDirectChannelInfo.openDirectChannelInfo(channel.cid)
        } else {
            goToGroupChannelInfo.openGroupChannelInfo(channel.cid)
        }
    }

    fun onBackPressed() {
        goBackUseCase.goBack(1)
    }
}
