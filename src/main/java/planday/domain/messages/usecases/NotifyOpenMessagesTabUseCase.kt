/*
 * Passes the message type of the opened messages tab to the communication repository; the call is
 * not suspending.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository
import planday.domain.messages.entities.MessageType

class NotifyOpenMessagesTabUseCase(
    private val messagesTabRepository: CommunicationRepository,
) {
    fun notifyOpenMessagesTab(messageType: MessageType) = messagesTabRepository.setMessageType(messageType)
}
