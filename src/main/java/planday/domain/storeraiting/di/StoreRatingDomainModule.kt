/*
 * Koin module that registers the three store-rating use cases as factories, so each injection
 * builds a new instance whose repository argument Koin resolves.
 */
package planday.domain.storeraiting.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.domain.storeraiting.usecases.GetRatingListenerUseCase
import planday.domain.storeraiting.usecases.SetFirstLaunchTimeUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase

val storeRatingDomainModule = module {
    factoryOf(::SetFirstLaunchTimeUseCase)
    factoryOf(::ShowRatingUseCase)
    factoryOf(::GetRatingListenerUseCase)
}
