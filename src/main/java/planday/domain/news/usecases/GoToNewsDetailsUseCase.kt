/*
 * Declares opening news details from either an id or entity.
 */
package planday.domain.news.usecases

import planday.domain.news.entities.NewsEntity

interface GoToNewsDetailsUseCase {
    fun openNewsDetailsById(newsId: Long)
    fun openNewsDetails(newsEntity: NewsEntity)
}
