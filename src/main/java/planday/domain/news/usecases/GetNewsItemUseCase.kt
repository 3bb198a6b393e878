/*
 * Fetches one news item by its id through the repository.
 */
package planday.domain.news.usecases

import planday.domain.news.NewsRepository

class GetNewsItemUseCase(
    private val repository: NewsRepository
) {
    suspend fun getNewsItem(newsId: Long) = repository.getNewsItem(newsId)
}
