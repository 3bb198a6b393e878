/*
 * Registers one shared Koin instance each of the listener flows, the server connector, the legacy
 * repository and the two repository implementations. Koin fills each constructor from these
 * definitions.
 */
package planday.repositories.mobilepeopleapp.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import planday.repositories.mobilepeopleapp.MobilePeopleAppRepositoryImpl
import planday.repositories.mobilepeopleapp.MobilePeopleLegacyRepository
import planday.repositories.mobilepeopleapp.PeopleRepositoryImpl
import planday.repositories.mobilepeopleapp.listeners.PeopleListeners
import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector
import org.koin.dsl.bind
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.PeopleRepository

val mobilePeopleAppRepoModule = module {

    singleOf(::PeopleListeners)

    singleOf(::MobilePeopleServerConnector)

    // legacy repository
    singleOf(::MobilePeopleLegacyRepository)

    // bind lets callers ask for the domain interface and receive this same single instance.
    singleOf(::MobilePeopleAppRepositoryImpl) bind MobilePeopleAppRepository::class

    singleOf(::PeopleRepositoryImpl) bind PeopleRepository::class
}
