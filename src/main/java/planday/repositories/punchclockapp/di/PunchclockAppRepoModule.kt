/*
 * Registers the punch-clock repositories and their helpers with Koin, which resolves each
 * constructor's parameters from the definitions in the container. The connector, listener,
 * preference cache and stopwatch repository are singletons, so every consumer shares one instance.
 * The two factory-bound repositories are built anew on each lookup.
 */
package planday.repositories.punchclockapp.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import planday.repositories.punchclockapp.PunchClockStateRepositoryImpl
import planday.repositories.punchclockapp.PunchClockStopWatchRepositoryImpl
import planday.repositories.punchclockapp.cache.PunchClockStatePrefCache
import planday.repositories.punchclockapp.listener.PunchClockListener
import planday.repositories.punchclockapp.network.PunchClockRepositoryImpl
import planday.repositories.punchclockapp.network.PunchClockServerConnector
import org.koin.dsl.bind
import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.PunchClockStateRepository
import planday.domain.punchclock.PunchClockStopWatchRepository

val punchClockAppRepoModule = module {
    singleOf(::PunchClockServerConnector)
    singleOf(::PunchClockListener)
    // Each injection gets a new instance, looked up through the domain interface.
    factoryOf(::PunchClockRepositoryImpl) bind PunchClockRepository::class
    singleOf(::PunchClockStatePrefCache)
    // Consumers asking for the domain interface receive this same shared instance.
    singleOf(::PunchClockStopWatchRepositoryImpl) bind PunchClockStopWatchRepository::class
    factoryOf(::PunchClockStateRepositoryImpl) bind PunchClockStateRepository::class

}
