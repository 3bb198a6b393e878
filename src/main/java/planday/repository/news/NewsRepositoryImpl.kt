/*
 * Fetches news articles and attachments through the server connector's API, casting it to NewsAPI
 * on each call and mapping response data to domain entities. A download first resolves a local
 * path from the file name, then writes the response body to that path on the IO dispatcher.
 */
package planday.repository.news

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.news.NewsRepository
import planday.domain.news.entities.NewsEntity
import planday.domain.news.entities.NewsListEntity
import planday.repository.news.mappers.toNewsEntity
import planday.repository.news.network.NewsAPI
import planday.repository.news.network.NewsServerConnector
import planday.repositories.repository_base.extensions.writeBodyToFile

internal class NewsRepositoryImpl(private val serverConnector: NewsServerConnector,
        private val downloadPathUseCase: GetFileDownloadPathFromFileNameUseCase): NewsRepository {



    /**
     * Throws if the connector's api is null or is not a NewsAPI, and the other two methods do the
     * same.
     */
    override suspend fun getNewsList(): NewsListEntity = (serverConnector.api!! as NewsAPI)
        .getArticles()
        .data
        .mapTo(ArrayList()) { it.toNewsEntity() }
        .let { NewsListEntity(it) }


    override suspend fun getNewsItem(newsId: Long): NewsEntity = (serverConnector.api!! as NewsAPI)
        .getArticle(newsId)
        .data
        .toNewsEntity()

    override suspend fun downloadAttachment(attachmentId: String, fileName: String): File {
        // The path is resolved before the request is sent, so only fileName decides where the
        // attachment lands.
        val downloadPath = downloadPathUseCase.getFileDownloadPath(fileName)
        return (serverConnector.api!! as NewsAPI)
            .downloadAttachment(attachmentId)
            .let { body ->
                // Writing the response body to disk is blocking work
                withContext(Dispatchers.IO) {
                    body!!.writeBodyToFile(downloadPath)
                }
            }
    }
}
