package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity
import planday.features.messages.tablistmessage.NavigateToNormalMessageListener

interface GoToNormalMessage {
    /**
     * The reply listener lets the opened message report back to the caller.
     */
    fun openNormalMessage(
        message: MessageEntity,
        normalMessageReplyListener: NavigateToNormalMessageListener,
        draftAttachments: List<*>,
    )
}
