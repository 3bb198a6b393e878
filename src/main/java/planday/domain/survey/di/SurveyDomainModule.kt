/*
 * Koin module that registers the three survey use cases as factories, so each request gets a new
 * instance whose constructor arguments Koin resolves.
 */
package planday.domain.survey.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.domain.survey.usecases.IsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SetIsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SignUpForSurveyUseCase

val surveyDomainModule = module {
    factoryOf(::SignUpForSurveyUseCase)
    factoryOf(::IsMoreSurveyBannerDismissedUseCase)
    factoryOf(::SetIsMoreSurveyBannerDismissedUseCase)
}
