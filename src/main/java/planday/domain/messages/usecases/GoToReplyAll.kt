package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity

/**
 * draftAttachments is List<*>, so element types are unchecked at compile time.
 */
interface GoToReplyAll {
    fun openReplyAll(
        message: MessageEntity,
        draftAttachments: List<*>,
    )
}
