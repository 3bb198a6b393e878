/*
 * Registers the news feature's Koin bindings: the list view model by constructor reference, the
 * details view model from two runtime parameters plus six resolved dependencies, and the
 * details-navigation use case.
 */
package planday.feature.news.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.domain.news.entities.NewsEntity
import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.feature.news.details.viewmodel.NewsDetailsViewModel
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.feature.news.usecase.GoToNewsDetailsUseCaseImpl

val newsFeatureModule = module {
    viewModelOf(::NewsViewModel)
    // NewsDetailsFragment passes parametersOf(newsEntity, newsId); either may be null.
    viewModel { (newsEntity: NewsEntity?, newsId: Long?) ->
        NewsDetailsViewModel(newsEntity, newsId, get(), get(), get(), get(), get(), get())
    }
    // A new GoToNewsDetailsUseCaseImpl is created for each injection and is exposed only through
    // the GoToNewsDetailsUseCase interface.
    factoryOf(::GoToNewsDetailsUseCaseImpl) bind GoToNewsDetailsUseCase::class
}
