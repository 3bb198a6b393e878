package planday.domain.news

import java.io.File
import planday.domain.news.entities.NewsEntity
import planday.domain.news.entities.NewsListEntity

interface NewsRepository {
    suspend fun getNewsList(): NewsListEntity
    suspend fun getNewsItem(newsId: Long): NewsEntity
    /**
     * Saves the attachment under fileName in the download folder and returns the file.
     */
    suspend fun downloadAttachment(attachmentId: String, fileName: String): File
}
