/*
 * Wraps the article list returned by the articles endpoint under a data key.
 */
package planday.repository.news.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsResponse(
    val data: List<NewsResponseData>
)
