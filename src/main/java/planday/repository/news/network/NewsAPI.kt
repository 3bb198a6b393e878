/*
 * Declares the Retrofit endpoints for news: the article list, one article by id, and an attachment
 * download by guid.
 */
package planday.repository.news.network

import okhttp3.ResponseBody
import planday.repository.news.network.model.NewsResponse
import planday.repository.news.network.model.NewsResponseDataItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface NewsAPI {
    @GET("news/v1.0/articles")
    suspend fun getArticles(): NewsResponse

    @GET("news/v2.0/article/{id}")
    suspend fun getArticle(@Path("id") articleId: Long): NewsResponseDataItem

    @GET("news/v1.0/attachment/{guid}")
    @Streaming
    suspend fun downloadAttachment(@Path("guid") guid: String): ResponseBody?
}
