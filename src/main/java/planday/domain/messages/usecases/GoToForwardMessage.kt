package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity

interface GoToForwardMessage {
    /**
     * draftAttachments is List<*>, so element types are unchecked at compile time.
     */
    fun openForwardMessage(
        message: MessageEntity,
        draftAttachments: List<*>,
    )
}
