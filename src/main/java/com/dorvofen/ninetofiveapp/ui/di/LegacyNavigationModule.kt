/*
 * Registers navigation interfaces with Koin so that callers can depend on domain-layer interfaces
 * while the implementations stay in app and feature packages. Every entry pairs a factory for an
 * implementation class with a secondary binding to its interface. Twenty-one such pairs are
 * declared, and each interface has exactly one entry here. Resolution happens lazily whenever a
 * consumer asks Koin for one of these interface types.
 */
package com.dorvofen.ninetofiveapp.ui.di

import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAdminApprovalUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAttendanceDetailsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAttendanceUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAvailabilityUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEditProfileUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEventsDetailsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEventsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToNewsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToOpenShiftsListUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToPersonalApprovalUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToPreLoginUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToSelectLanguageUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToShiftRequestsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToYourHoursUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.StartPlandayActivityUseCaseImpl
import com.dorvofen.openid.usecases.GoToConfirmUserUseCaseImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.features.documents.usecases.GoToContractsUseCaseImpl
import planday.features.documents.usecases.GoToDocumentsFragmentUseCaseImpl
import planday.features.documents.usecases.GoToDocumentsUseCaseImpl
import planday.features.documents.usecases.GoToPayslipsUseCaseImpl
import planday.features.documents.usecases.GoToSignContractUseCaseImpl
import org.koin.dsl.bind
import planday.domain.general.usecases.GoToPreLoginUseCase
import planday.domain.general.usecases.GoToAdminApprovalUseCase
import planday.domain.general.usecases.GoToAttendanceUseCase
import planday.domain.general.usecases.GoToAttendanceDetailsUseCase
import planday.domain.general.usecases.GoToAvailabilityUseCase
import planday.domain.general.usecases.GoToDocumentsUseCase
import planday.domain.documents.usecases.GoToDocumentsFragmentUseCase
import planday.domain.general.usecases.GoToPayslipsUseCase
import planday.domain.contracts.usecases.GoToContractsUseCase
import planday.domain.general.usecases.GoToConfirmUserUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.GoToEditProfileUseCase
import planday.domain.general.usecases.GoToEventsUseCase
import planday.domain.general.usecases.GoToEventsDetailsUseCase
import planday.domain.general.usecases.GoToNewsUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.GoToShiftRequestsUseCase
import planday.domain.general.usecases.GoToYourHoursUseCase
import planday.domain.general.usecases.GoToSelectLanguageUseCase
import planday.domain.contracts.usecases.GoToSignContractUseCase
import planday.domain.general.usecases.StartPlandayActivityUseCase

/**
 * None of these interfaces can be resolved until this module is passed to Koin's module list at
 * startup. Without that, injecting any of them fails at lookup time rather than at compile time.
 */
val appNavigationModule = module {
    // Listing order has no effect.
    factoryOf(::GoToAdminApprovalUseCaseImpl) bind GoToAdminApprovalUseCase::class
    // With factoryOf, Koin calls the constructor again on every lookup and fills its parameters
    // with get(). For example, two injections of GoToAttendanceUseCase yield two separate objects,
    // so an implementation must not rely on state kept between calls.
    factoryOf(::GoToAttendanceUseCaseImpl) bind GoToAttendanceUseCase::class
    factoryOf(::GoToAttendanceDetailsUseCaseImpl) bind GoToAttendanceDetailsUseCase::class
    factoryOf(::GoToAvailabilityUseCaseImpl) bind GoToAvailabilityUseCase::class
    // GoToDocumentsUseCase and GoToDocumentsFragmentUseCase come from different domain packages
    // and are separate types. Both can therefore be bound without one replacing the other.
    factoryOf(::GoToDocumentsUseCaseImpl) bind GoToDocumentsUseCase::class
    factoryOf(::GoToDocumentsFragmentUseCaseImpl) bind GoToDocumentsFragmentUseCase::class
    factoryOf(::GoToPayslipsUseCaseImpl) bind GoToPayslipsUseCase::class
    // The interface comes from the contracts domain package, while the implementation lives in the
    // documents feature package. This line is what links the two.
    factoryOf(::GoToContractsUseCaseImpl) bind GoToContractsUseCase::class
    // This is the only implementation taken from the openid package. Any constructor dependencies
    // it has must also be resolvable from the loaded Koin modules.
    factoryOf(::GoToConfirmUserUseCaseImpl) bind GoToConfirmUserUseCase::class
    factoryOf(::GoToPreLoginUseCaseImpl) bind GoToPreLoginUseCase::class
    factoryOf(::GoToOpenShiftsListUseCaseImpl) bind GoToOpenShiftsListUseCase::class
    factoryOf(::GoToEditProfileUseCaseImpl) bind GoToEditProfileUseCase::class
    factoryOf(::GoToEventsUseCaseImpl) bind GoToEventsUseCase::class
    factoryOf(::GoToEventsDetailsUseCaseImpl) bind GoToEventsDetailsUseCase::class
    factoryOf(::GoToNewsUseCaseImpl) bind GoToNewsUseCase::class
    factoryOf(::GoToPersonalApprovalUseCaseImpl) bind GoToPersonalApprovalUseCase::class
    factoryOf(::GoToShiftRequestsUseCaseImpl) bind GoToShiftRequestsUseCase::class
    factoryOf(::GoToYourHoursUseCaseImpl) bind GoToYourHoursUseCase::class
    factoryOf(::GoToSelectLanguageUseCaseImpl) bind GoToSelectLanguageUseCase::class
    // GoToSignContractUseCase shares the contracts domain package with GoToContractsUseCase but is
    // bound to its own implementation.
    factoryOf(::GoToSignContractUseCaseImpl) bind GoToSignContractUseCase::class
    // Unlike the other implementations, this one comes from modularization.usecases rather than
    // the navigation or feature packages. It is still registered as a per-request factory.
    factoryOf(::StartPlandayActivityUseCaseImpl) bind StartPlandayActivityUseCase::class
}
