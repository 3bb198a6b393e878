/*
 * Declares the Koin module for the shift requests feature, registering four navigation use cases
 * and seven view models for the pending-approval list and its personal and admin request detail
 * screens. No definition here is eager, so each instance is built only when first asked for. None
 * of this takes effect until the module is loaded into the Koin application.
 */
package planday.feature_shift_requests.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.shiftrequests.usecases.GoToAdminHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToAdminSwapRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalSwapRequestDetailsUseCase
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.usecase.GoToAdminHandoverRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.admin_requests.usecase.GoToAdminSwapRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.usecase.GoToPersonalHandoverRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.personal_requests.usecase.GoToPersonalSwapRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.feature_shift_requests.pending_approval.viewmodel.PendingYourApprovalViewModel

/**
 * Navigation use cases are factories bound to their domain interfaces. The view models take their
 * screen arguments (entity, navigation path, selected tab) from the parameters each fragment
 * passes, and everything else from the graph.
 */
val shiftRequestsModule = module {
    // use cases
    factoryOf(::GoToPersonalHandoverRequestDetailsUseCaseImpl) bind GoToPersonalHandoverRequestDetailsUseCase::class
    // factoryOf builds a new implementation on every injection, and bind also makes it resolvable
    // by the domain interface; the implementation type stays registered, so both lookups return
    // fresh instances.
    factoryOf(::GoToPersonalSwapRequestDetailsUseCaseImpl) bind GoToPersonalSwapRequestDetailsUseCase::class
    factoryOf(::GoToAdminHandoverRequestDetailsUseCaseImpl) bind GoToAdminHandoverRequestDetailsUseCase::class
    // Each constructor parameter of these implementations must be resolvable from the graph, or
    // resolution fails at the first injection.
    factoryOf(::GoToAdminSwapRequestDetailsUseCaseImpl) bind GoToAdminSwapRequestDetailsUseCase::class

    // view models
    viewModelOf(::PendingYourApprovalViewModel)
    // viewModelOf resolves each constructor argument with get(), so a new parameter on any of
    // these view models needs a matching definition in a loaded module or a passed parameter of
    // that type.
    viewModelOf(::PersonalRequestsViewModel)
    viewModelOf(::AdminRequestsViewModel)
    viewModelOf(::PersonalHandoverRequestDetailsViewModel)
    viewModelOf(::PersonalSwapRequestDetailsViewModel)
    viewModelOf(::AdminHandoverRequestDetailsViewModel)
    viewModelOf(::AdminSwapRequestDetailsViewModel)
}
