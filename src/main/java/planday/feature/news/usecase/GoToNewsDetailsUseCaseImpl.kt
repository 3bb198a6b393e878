/*
 * Opens the news details screen by creating a NewsDetailsFragment, setting either the id or the
 * full entity on it, and handing it to the navigator; the two methods differ only in which
 * property they fill.
 */
package planday.feature.news.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.news.entities.NewsEntity
import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.feature.news.details.view.NewsDetailsFragment

internal class GoToNewsDetailsUseCaseImpl(
    val navigator: Navigator,
) : GoToNewsDetailsUseCase {

    override fun openNewsDetailsById(newsId: Long) {
        val fragment = NewsDetailsFragment().apply {
            this.newsId = newsId
        }

        navigator.navigateTo(fragment)
    }

    override fun openNewsDetails(newsEntity: NewsEntity) {
        val fragment = NewsDetailsFragment().apply {
            this.newsEntity = newsEntity
        }

        navigator.navigateTo(fragment)
    }
}
