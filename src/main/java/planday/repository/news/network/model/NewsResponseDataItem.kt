/*
 * Serializable wrapper that nests one news data payload under a data field.
 */
package planday.repository.news.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsResponseDataItem(val data: NewsResponseData)
