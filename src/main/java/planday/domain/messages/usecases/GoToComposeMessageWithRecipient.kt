package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageRecipientEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToComposeMessageWithRecipient {
    /**
     * isSms picks an SMS over an in-app message; navigationPath tells tracking where the user came from.
     */
    fun openComposeMessageWithRecipient(
        recipient: MessageRecipientEntity,
        isSms: Boolean,
        navigationPath: List<NavigationPath>,
    )
}
