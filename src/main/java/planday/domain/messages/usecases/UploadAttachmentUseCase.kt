/*
 * Uploads a stream as a named attachment of a content type via the communication repository;
 * nothing here closes the stream.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository
import java.io.InputStream

class UploadAttachmentUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute(fileName: String, inputStream: InputStream, contentType: String) =
        communicationRepository.uploadAttachment(fileName, inputStream, contentType)
}
