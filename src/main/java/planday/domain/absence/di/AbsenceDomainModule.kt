/*
 * Registers thirteen absence use cases with Koin through factoryOf, which builds each one by
 * calling its constructor and resolving every constructor parameter from the container. Loading
 * this module therefore needs bindings for the types those constructors take: AbsenceRepository,
 * AbsenceRepositoryLegacy, AbsenceRequestsRepository and IsNetworkAvailableUseCase.
 */
package planday.domain.absence.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase
import planday.domain.absence.usecases.CancelPendingAbsenceRequestUseCase
import planday.domain.absence.usecases.GetAbsenceAccountDetailsUseCase
import planday.domain.absence.usecases.GetAbsenceOverviewUseCase
import planday.domain.absence.usecases.GetAbsenceRequestsUseCase
import planday.domain.absence.usecases.GetAbsenceShiftTypesUseCase
import planday.domain.absence.usecases.RejectAbsenceRequestUseCase
import planday.domain.absence.usecases.UseCaseCancelPendingRequestLegacy
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccountDetails
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccounts
import planday.domain.absence.usecases.UseCaseFetchAbsenceRequestDraft
import planday.domain.absence.usecases.UseCaseFetchPendingAndHandledRequests
import planday.domain.absence.usecases.UseCaseSubmitAbsenceRequest

// Use cases are factories: each injection gets a fresh instance.
val absenceDomainModule: Module = module {
    // The first six entries resolve AbsenceRequestsRepository or AbsenceRepositoryLegacy, while
    // the entries below them resolve AbsenceRepository.
    factoryOf(::UseCaseCancelPendingRequestLegacy)
    factoryOf(::UseCaseFetchAbsenceAccounts)
    factoryOf(::UseCaseFetchAbsenceRequestDraft)
    factoryOf(::UseCaseFetchPendingAndHandledRequests)
    factoryOf(::UseCaseSubmitAbsenceRequest)
    factoryOf(::UseCaseFetchAbsenceAccountDetails)
    factoryOf(::GetAbsenceOverviewUseCase)
    factoryOf(::CancelPendingAbsenceRequestUseCase)
    factoryOf(::GetAbsenceAccountDetailsUseCase)
    // This use case also takes IsNetworkAvailableUseCase, so that type must be bound in the graph
    // as well.
    factoryOf(::GetAbsenceRequestsUseCase)
    factoryOf(::ApproveAbsenceRequestUseCase)
    factoryOf(::RejectAbsenceRequestUseCase)
    factoryOf(::GetAbsenceShiftTypesUseCase)
}
