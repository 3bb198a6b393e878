/*
 * Sets a message's status by id through the communication repository; the instance is called as a
 * function through invoke.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository
import planday.domain.messages.entities.MessageStatusEnumEntity

class UpdateMessageUseCase(private val communicationRepository: CommunicationRepository) {
    suspend operator fun invoke(messageId: Long, status: MessageStatusEnumEntity) =
        communicationRepository.updateMessage(messageId, status)
}
