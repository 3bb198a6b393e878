package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageRecipientEntity

interface GoToComposeMessageWithRecipient {
    /**
     * draftAttachments is List<*>, so implementations must check element types themselves.
     */
    fun openComposeMessageWithRecipient(
        recipient: MessageRecipientEntity,
        shiftView: Boolean,
        draftAttachments: List<*>,
    )
}
