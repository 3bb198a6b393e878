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

/**
 * Each entry is a Koin factory, so every injection builds a new instance and nothing is shared or
 * cached between callers. factoryOf fills each constructor parameter with get(), so every
 * dependency of these classes must be declared in a module that is loaded alongside this one.
 * Otherwise resolution fails at injection time.
 */
val appNavigationModule = module {
    // Entries are registered under their concrete Impl type only, with no bind, so consumers must
    // request that exact class. Listing order has no effect.
    factoryOf(::GoToAdminApprovalUseCaseImpl)
    factoryOf(::GoToAttendanceUseCaseImpl)
    factoryOf(::GoToAttendanceDetailsUseCaseImpl)
    factoryOf(::GoToAvailabilityUseCaseImpl)
    factoryOf(::GoToDocumentsUseCaseImpl)
    factoryOf(::GoToDocumentsFragmentUseCaseImpl)
    factoryOf(::GoToPayslipsUseCaseImpl)
    factoryOf(::GoToContractsUseCaseImpl)
    factoryOf(::GoToConfirmUserUseCaseImpl)
    factoryOf(::GoToPreLoginUseCaseImpl)
    factoryOf(::GoToOpenShiftsListUseCaseImpl)
    factoryOf(::GoToEditProfileUseCaseImpl)
    factoryOf(::GoToEventsUseCaseImpl)
    factoryOf(::GoToEventsDetailsUseCaseImpl)
    factoryOf(::GoToNewsUseCaseImpl)
    factoryOf(::GoToPersonalApprovalUseCaseImpl)
    factoryOf(::GoToShiftRequestsUseCaseImpl)
    factoryOf(::GoToYourHoursUseCaseImpl)
    factoryOf(::GoToSelectLanguageUseCaseImpl)
    factoryOf(::GoToSignContractUseCaseImpl)
    factoryOf(::StartPlandayActivityUseCaseImpl)
}
