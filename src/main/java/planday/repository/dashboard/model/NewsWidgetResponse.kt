package planday.repository.dashboard.model

import planday.domain.dashboard.model.NewsWidgetEntity
import kotlinx.serialization.Serializable

@Serializable
data class NewsWidgetResponse(
    private val news: NewsItemResponse?,
    private val newsCount: Int?,
) : NewsWidgetEntity {
    /**
     * The interface declares getter functions. Both values are nullable and returned unchanged, so
     * callers handle null.
     */
    override fun getNews(): NewsItemResponse? {
        return news
    }

    override fun getTotalCount(): Int? {
        return newsCount
    }
}
