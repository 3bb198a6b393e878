package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageRecipientEntity

interface GoToComposeMessageWithRecipients {
    /**
     * Requires an ArrayList, so a read-only List must be copied first.
     */
    fun openComposeMessageWithRecipients(
        recipients: ArrayList<MessageRecipientEntity>,
        shiftView: Boolean,
        draftAttachments: List<*>,
    )
}
