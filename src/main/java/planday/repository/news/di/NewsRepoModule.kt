/*
 * Registers the news repository with Koin, creating a new NewsRepositoryImpl for each injection,
 * bound as NewsRepository, with all of them sharing one NewsServerConnector.
 */
package planday.repository.news.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.news.NewsRepositoryImpl
import planday.repository.news.network.NewsServerConnector
import org.koin.dsl.bind
import planday.domain.news.NewsRepository

val newsRepoModule = module {
    factoryOf(::NewsRepositoryImpl) bind NewsRepository::class
    singleOf(::NewsServerConnector)
}
