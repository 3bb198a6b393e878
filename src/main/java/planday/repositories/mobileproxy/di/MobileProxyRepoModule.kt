/*
 * Declares the Koin module that wires the mobile proxy repository: requests for the domain
 * interface get the implementation, while the network connector, memory cache and listeners are
 * each created once.
 */
package planday.repositories.mobileproxy.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repositories.mobileproxy.MobileProxyRepositoryImpl
import planday.repositories.mobileproxy.listeners.MobileProxyRepositoryListeners
import planday.repositories.mobileproxy.memcache.MobileProxyRepositoryMemCache
import planday.repositories.mobileproxy.network.MobileProxyServerConnector
import org.koin.dsl.bind
import planday.domain.mobileproxy.repositories.MobileProxyRepository

val mobileProxyRepoModule : Module = module {
    // Each request builds a new implementation, but every instance shares the three singletons
    // below.
    factoryOf(::MobileProxyRepositoryImpl) bind MobileProxyRepository::class
    singleOf(::MobileProxyServerConnector)
    singleOf(::MobileProxyRepositoryMemCache)
    singleOf(::MobileProxyRepositoryListeners)
}
