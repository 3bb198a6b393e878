/*
 * Koin module that binds the schedule repositories to their domain interfaces and shares one
 * server connector.
 */
package planday.repository.yourschedule.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.yourschedule.YourScheduleFilterRepository
import planday.domain.yourschedule.YourScheduleRepository
import planday.repository.yourschedule.YourScheduleRepositoryImpl
import planday.repository.yourschedule.network.YourScheduleFilterRepositoryImpl
import planday.repository.yourschedule.network.YourScheduleServerConnector
import planday.repository.yourschedule.network.YourScheduleSharedPrefsCache

val yourScheduleRepoModule = module {
    // As a factory, each dependent gets a new cache instance.
    factoryOf(::YourScheduleSharedPrefsCache)
    // A single connector is shared by every schedule repository instance.
    singleOf(::YourScheduleServerConnector)
    factoryOf(::YourScheduleRepositoryImpl) bind YourScheduleRepository::class
    // The filter implementation from the network package is exposed under the domain filter
    // interface.
    factoryOf(::YourScheduleFilterRepositoryImpl) bind YourScheduleFilterRepository::class
}
