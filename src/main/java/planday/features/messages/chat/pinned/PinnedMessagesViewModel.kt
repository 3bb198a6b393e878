/*
 * Turns the pinned-messages screen's actions into navigation use-case calls. Back steps back once,
 * and tapping a message opens that message's chat with its cid, id and parentId.
 */
package planday.features.messages.chat.pinned

import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Message
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.messages.usecases.GoToChatMessages

class PinnedMessagesViewModel(
    internal val goBackUseCase: GoBackUseCase,
    internal val goToChatMessages: GoToChatMessages
) : ViewModel() {

    fun onBack() {
        goBackUseCase.goBack(1)
    }

    fun onMessageClick(message: Message) {
        goToChatMessages.openChatMessages(message.cid, message.id, message.parentId)
    }
}
