package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageRecipientEntity
import planday.features.messages.tablistmessage.NavigateToComposeMessageListener

interface GoToComposeMessage {
    /**
     * The listener is handed over so the compose screen can report back.
     */
    fun openComposeMessage(
        listener: NavigateToComposeMessageListener,
        preselectedRecipients: List<MessageRecipientEntity>,
    )
}
