package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToReplyMessage {
    /**
     * navigationPath tells tracking where the user came from.
     */
    fun openReplyMessage(
        messageEntity: MessageEntity,
        navigationPath: List<NavigationPath>,
    )
}
