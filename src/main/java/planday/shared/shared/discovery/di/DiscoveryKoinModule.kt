/*
 * Wires discovery into Koin: the API, repository and storage are single shared instances, while
 * each use case is built fresh on every request and gets the repository by injection rather than
 * through its constructor.
 */
package planday.shared.shared.discovery.di

import org.koin.dsl.module
import planday.shared.shared.discovery.data.cache.DiscoveryStorage
import planday.shared.shared.discovery.data.network.DiscoveryAPI
import planday.shared.shared.discovery.data.repository.DiscoveryRepositoryImpl
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository
import planday.shared.shared.discovery.domain.usecase.ClearDiscoveryCacheUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

val discoveryKoinModule =
    module {

        //******* API
        single<DiscoveryAPI> { DiscoveryAPI() }

        // The bare get() is resolved by the type of the constructor's second parameter, so that
        // type must be registered in a loaded module.
        single<DiscoveryRepository> { DiscoveryRepositoryImpl(get<DiscoveryAPI>(), get()) }

        single { DiscoveryStorage(get()) }

        //******* UseCases
        factory { FetchDiscoveryUseCase() }

        factory { GetDiscoveryUrlUseCase() }

        factory { ClearDiscoveryCacheUseCase() }
    }
