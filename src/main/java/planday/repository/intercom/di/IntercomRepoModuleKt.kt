/*
 * Registers a Koin module that builds a new IntercomSdkRepositoryImpl on each request and provides
 * it as IntercomSdkRepository.
 */
package planday.repository.intercom.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.repository.intercom.IntercomSdkRepositoryImpl
import org.koin.dsl.bind
import planday.domain.intercom.repositories.IntercomSdkRepository

val intercomRepoModule = module {
    factoryOf(::IntercomSdkRepositoryImpl) bind IntercomSdkRepository::class
}
