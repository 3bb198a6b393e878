/*
 * Opens a message for reading; the back-to-list listener may be null, and navigationPath tells
 * tracking where the user came from.
 */
package planday.domain.messages.usecases

import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.MessageEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToNormalMessage {
    fun openNormalMessage(
        messageEntity: MessageEntity,
        onNavigateBackListener: OnNavigateBackToMessageListListener?,
        navigationPath: List<NavigationPath>,
    )
}
