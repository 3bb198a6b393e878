/*
 * Invoking the use case returns the repository's news list directly.
 */
package planday.domain.news.usecases

import planday.domain.news.NewsRepository

class GetNewsUseCase(
    private val repository: NewsRepository
) {
    suspend operator fun invoke() = repository.getNewsList()
}
