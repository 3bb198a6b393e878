/*
 * Registers discovery networking with Koin. One connector instance is shared app-wide, while each
 * request for DiscoveryRepository gets a new DiscoveryRepositoryImpl.
 */
package planday.repository.discovery.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.discovery.DiscoveryRepositoryImpl
import planday.repository.discovery.network.DiscoveryServerConnector
import org.koin.dsl.bind
import planday.domain.discovery.DiscoveryRepository

val discoveryRepoModule = module {
    singleOf(::DiscoveryServerConnector)

    factoryOf(::DiscoveryRepositoryImpl) bind DiscoveryRepository::class
}
