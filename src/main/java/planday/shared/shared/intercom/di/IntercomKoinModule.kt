/*
 * Registers the Intercom dependencies with Koin: the API gets the shared HTTP client and discovery
 * URL lookup, and the repository, bound to its interface, combines that API with the disk cache.
 */
package planday.shared.shared.intercom.di

import org.koin.core.module.Module
import org.koin.dsl.module
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.intercom.data.disk.IntercomConfigurationDiskCache
import planday.shared.shared.intercom.data.network.PlandayIntercomAPI
import planday.shared.shared.intercom.data.repository.IntercomRepositoryImpl
import planday.shared.shared.intercom.domain.repository.IntercomRepository
import planday.shared.shared.intercom.domain.usecase.GetIntercomConfigurationUseCase

val intercomKoinModule: Module = module {
    // Every binding is a factory, so each lookup builds a new instance.
    factory {
        PlandayIntercomAPI(
            httpClient = get<SharedModuleHTTPClient>(),
            getDiscoveryUrlUseCase = get<GetDiscoveryUrlUseCase>()
        )
    }

    factory { IntercomConfigurationDiskCache(get()) }

    factory<IntercomRepository> {
        IntercomRepositoryImpl(
            intercomAPI = get(),
            diskCache = get()
        )
    }

    // Built without arguments, so it takes nothing from this graph.
    factory { GetIntercomConfigurationUseCase() }
}
