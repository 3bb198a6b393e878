package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity

interface GoToReplyMessage {
    /**
     * draftAttachments is List<*>, so element types are unchecked at compile time.
     */
    fun openReplyMessage(
        message: MessageEntity,
        draftAttachments: List<*>,
    )
}
