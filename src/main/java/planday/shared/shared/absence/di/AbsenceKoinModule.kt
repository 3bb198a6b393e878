/*
 * Registers the absence feature's Koin bindings, all as factories, so each resolution builds a
 * fresh instance. AbsenceAppAPI receives the SharedModuleHTTPClient and one further dependency
 * resolved by type. The repository is bound to its interface, wrapping that API. The pager and
 * both use cases are built without constructor arguments.
 */
package planday.shared.shared.absence.di

import org.koin.dsl.module

import planday.shared.shared.absence.data.network.AbsenceAppAPI
import planday.shared.shared.absence.data.pager.AbsenceRequestsPager
import planday.shared.shared.absence.data.repository.AbsenceRequestsRepositoryImpl
import planday.shared.shared.absence.domain.repository.AbsenceRequestsRepository
import planday.shared.shared.absence.domain.usecase.ApproveAbsenceRequestUseCase
import planday.shared.shared.absence.domain.usecase.GetAbsenceRequestsUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient

val absenceKoinModule = module {
    factory {
        AbsenceAppAPI(get<SharedModuleHTTPClient>(), get())
    }

    factory<AbsenceRequestsRepository> {
        AbsenceRequestsRepositoryImpl(get<AbsenceAppAPI>())
    }

    factory { GetAbsenceRequestsUseCase() }

    factory {
        AbsenceRequestsPager()
    }

    factory {
        ApproveAbsenceRequestUseCase()
    }
}
