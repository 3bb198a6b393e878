/*
 * View state for the news widget: loading flags, a single item and the total news count.
 */
package planday.feature.overview.view.widgets.news.viewmodel

data class NewsWidgetViewState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,
    val newsItem: NewsItemViewState = NewsItemViewState(),
    val newsCount: Int = 0,
    val hasMoreNews: Boolean = false,
) {
    /**
     * Computed at construction; it is true for the default state, because the item id starts at 0.
     */
    val isPlaceholder: Boolean = !isError && !isEmpty && newsItem.id == 0L

    companion object
}
