/*
 * Passes an attachment id and file name straight to the repository's download call.
 */
package planday.domain.news.usecases

import planday.domain.news.NewsRepository

class DownloadAttachmentUseCase(
    private val repository: NewsRepository
) {
    suspend fun execute(attachmentId: String, fileName: String) = repository.downloadAttachment(attachmentId, fileName)
}
