/*
 * Declares the Koin module that wires absence data access: three repository implementations are
 * bound to their domain interfaces as factories, and three server connectors are registered as
 * singletons. Koin builds each class through its constructor reference and fills its parameters
 * from other definitions in the graph.
 */
package planday.repository.absence.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.absence.network.AbsenceRepositoryImpl
import planday.repository.absence.network.AbsenceRepositoryImplLegacy
import planday.repository.absence.network.AbsenceRequestServerConnector
import planday.repository.absence.network.AbsenceRequestsRepositoryImpl
import planday.repository.absence.network.AbsenceServerConnector
import planday.repository.absence.network.MobileProxyAbsenceServerConnector
import org.koin.dsl.bind
import planday.domain.absence.AbsenceRepository
import planday.domain.absence.AbsenceRepositoryLegacy
import planday.domain.absence.AbsenceRequestsRepository

val absenceRepoModule: Module = module {
    // Each injection of a repository interface gets a fresh implementation instance.
    factoryOf(::AbsenceRepositoryImplLegacy) bind AbsenceRepositoryLegacy::class
    factoryOf(::AbsenceRepositoryImpl) bind AbsenceRepository::class
    factoryOf(::AbsenceRequestsRepositoryImpl) bind AbsenceRequestsRepository::class
    // The connectors are registered under their concrete types only, and each one is created once
    // and shared.
    singleOf(::MobileProxyAbsenceServerConnector)
    singleOf(::AbsenceServerConnector)
    singleOf(::AbsenceRequestServerConnector)
}
