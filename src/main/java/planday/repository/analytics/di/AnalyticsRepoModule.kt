/*
 * Registers the analytics data sources, repositories and param-keys entity with Koin. Every
 * binding is a factory, so each injection builds a new object, and its constructor arguments are
 * resolved from the same graph.
 */
package planday.repository.analytics.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.domain.analytics.AppsFlyerAnalyticsRepository
import planday.domain.analytics.FirebaseAnalyticsRepository
import planday.domain.analytics.entities.AnalyticsParamKeysEntity
import planday.repository.analytics.AnalyticsParamKeysEntityImpl
import planday.repository.analytics.AppsFlyerAnalyticsRepositoryImpl
import planday.repository.analytics.FirebaseAnalyticsRepositoryImpl
import planday.repository.analytics.datasource.AppsFlyerAnalyticsDataSource
import planday.repository.analytics.datasource.FirebaseAnalyticsDatasource

val analyticsRepoModule = module {

    // Resolves its Context from the Koin graph when it is built.
    factoryOf(::AppsFlyerAnalyticsDataSource)

    factoryOf(::FirebaseAnalyticsDatasource)

    // bind lets callers inject the domain interface instead of the implementation class.
    factoryOf(::FirebaseAnalyticsRepositoryImpl) bind FirebaseAnalyticsRepository::class

    factoryOf(::AppsFlyerAnalyticsRepositoryImpl) bind AppsFlyerAnalyticsRepository::class

    factoryOf(::AnalyticsParamKeysEntityImpl) bind AnalyticsParamKeysEntity::class
}
