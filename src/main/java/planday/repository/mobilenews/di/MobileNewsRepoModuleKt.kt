/*
 * Koin module for mobile news: each request builds a new repository, but all of them share one
 * MobileNewsServerConnector built once.
 */
package planday.repository.mobilenews.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.mobilenews.MobileNewsRepositoryImpl
import planday.repository.mobilenews.network.MobileNewsServerConnector
import org.koin.dsl.bind
import planday.domain.mobilenews.MobileNewsRepository

val mobileNewsRepoModule = module {
    factoryOf(::MobileNewsRepositoryImpl) bind MobileNewsRepository::class
    // A singleton, so every repository created above gets this same connector.
    singleOf(::MobileNewsServerConnector)
}
