/*
 * Registers shift-request dependencies with Koin: one shared server connector for the app, and a
 * fresh repository implementation on every injection, exposed as MobileShiftRequestRepository.
 */
package planday.repository.shiftrequests.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.shiftrequests.MobileShiftRequestRepositoryImpl
import planday.repository.shiftrequests.network.MobileShiftRequestServerConnector
import org.koin.dsl.bind
import planday.domain.shiftrequests.MobileShiftRequestRepository

val requestsRepoModule = module {
    singleOf(::MobileShiftRequestServerConnector)
    factoryOf(::MobileShiftRequestRepositoryImpl) bind MobileShiftRequestRepository::class
}
