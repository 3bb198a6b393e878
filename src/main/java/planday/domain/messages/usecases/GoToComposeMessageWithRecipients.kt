package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageRecipientEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToComposeMessageWithRecipients {
    /**
     * isSms picks an SMS over an in-app message; navigationPath tells tracking where the user came from.
     */
    fun openComposeMessageWithRecipients(
        recipients: List<MessageRecipientEntity>,
        isSms: Boolean,
        navigationPath: List<NavigationPath>,
    )
}
