package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToForwardMessage {
    /**
     * navigationPath tells tracking where the user came from.
     */
    fun openForwardMessage(
        messageEntity: MessageEntity,
        navigationPath: List<NavigationPath>,
    )
}
