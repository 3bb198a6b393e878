package planday.feature.news.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.feature.news.usecase.GoToNewsDetailsUseCaseImpl

val newsFeatureModule = module {
    viewModelOf(::NewsViewModel)
    // A new GoToNewsDetailsUseCaseImpl is created per injection and is resolved through the
    // GoToNewsDetailsUseCase interface.
    factoryOf(::GoToNewsDetailsUseCaseImpl) bind GoToNewsDetailsUseCase::class
}
