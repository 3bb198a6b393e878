/*
 * Deletes a message by id through the communication repository; invoke and execute do the same
 * thing.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository

class DeleteMessageUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute(messageId: Long) = communicationRepository.deleteMessage(messageId)

    suspend operator fun invoke(messageId: Long) = execute(messageId)
}
