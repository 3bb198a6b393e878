package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

/**
 * navigationPath tells tracking where the user came from.
 */
interface GoToReplyAll {
    fun openReplyAll(
        messageEntity: MessageEntity,
        navigationPath: List<NavigationPath>,
    )
}
