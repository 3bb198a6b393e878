/*
 * Deletes an attachment by its uuid by handing the call straight to the communication repository.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository

class DeleteAttachmentUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute(uuid: String) = communicationRepository.deleteAttachment(uuid)
}
