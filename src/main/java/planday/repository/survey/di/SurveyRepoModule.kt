/*
 * Registers Koin bindings for the survey preference and consent repositories, each exposed under
 * its domain interface.
 */
package planday.repository.survey.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.survey.ConsentManagementRepository
import planday.domain.survey.SurveyPreferencesStateRepository
import planday.repository.survey.SurveyPrefCache
import planday.repository.survey.SurveyPreferencesStateRepositoryImpl
import planday.repository.survey.network.ConsentManagementRepositoryImpl
import planday.repository.survey.network.ConsentManagementServerConnector

val surveyRepoModule = module {
    // As a factory, each injection gets a new cache object.
    factoryOf(::SurveyPrefCache)
    // Koin resolves the SurveyPrefCache constructor argument from the factory above.
    factoryOf(::SurveyPreferencesStateRepositoryImpl) bind SurveyPreferencesStateRepository::class

    // A single instance, so every consent repository shares one connector and its api.
    singleOf(::ConsentManagementServerConnector)
    factoryOf(::ConsentManagementRepositoryImpl) bind ConsentManagementRepository::class
}
