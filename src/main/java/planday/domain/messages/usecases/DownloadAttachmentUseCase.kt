/*
 * Downloads an attachment to a file path via the communication repository; invoke forwards both
 * arguments to execute unchanged, in order.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository

class DownloadAttachmentUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute(attachmentId: String, outputFile: String) =
        communicationRepository.downloadAttachment(attachmentId, outputFile)

    suspend operator fun invoke(messageId: String, outputPath: String) = execute(messageId, outputPath)
}
