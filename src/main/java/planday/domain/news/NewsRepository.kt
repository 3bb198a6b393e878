package planday.domain.news

import planday.domain.news.entities.NewsEntity

interface NewsRepository {
    /**
     * Unlike getNewsItem, this returns Any?, so callers must check its type and null.
     */
    suspend fun getNewsList(): Any?
    suspend fun getNewsItem(newsId: Long): NewsEntity
    suspend fun downloadAttachment(attachmentId: String, fileName: String): Any?
}
