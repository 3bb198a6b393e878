package planday.repository.dashboard.model

import planday.domain.dashboard.model.NewsWidgetEntity
import kotlinx.serialization.Serializable

@Serializable
data class NewsWidgetResponse(
    override val news: NewsItemResponse?,
    private val newsCount: Int?,
) : NewsWidgetEntity {
    /**
     * Both values are nullable and returned unchanged, so callers handle null.
     */
    override val totalCount: Int?
        get() = newsCount
}
