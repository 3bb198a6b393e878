package planday.domain.dashboard.model

import planday.repository.dashboard.model.NewsItemResponse

interface NewsWidgetEntity {

    /**
     * Nullable, so an absent count stays distinguishable from a count of zero.
     */
    val totalCount: Int?
    val news: NewsItemResponse
}
