/*
 * Declares the Koin module for the profile feature: view models come through viewModelOf,
 * navigation use cases through factoryOf, and Koin fills each constructor from other definitions.
 */
package planday.feature.profile.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.koin.dsl.bind
import planday.domain.general.usecases.GoToManageAccountsUseCase
import planday.domain.general.usecases.GoToProfileActivity
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountsViewModel
import planday.feature.profile.notifications.viewmodel.NotificationsViewModelLegacy
import planday.feature.profile.profile.viewmodel.ProfileViewModel
import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel
import planday.feature.profile.usecase.GoToDeleteAccountFragmentUseCase
import planday.feature.profile.usecase.GoToManageAccountsUseCaseImpl
import planday.feature.profile.usecase.GoToProfileActivityImpl

val profileFeatureModule = module {
    // notifications
    viewModelOf(::NotificationsViewModelLegacy)

    // profile
    viewModelOf(::ManageAccountsViewModel)
    viewModelOf(::ProfileViewModel)
    // bind exposes the implementation under its domain interface, so anyone asking for
    // GoToManageAccountsUseCase gets a new GoToManageAccountsUseCaseImpl.
    factoryOf(::GoToManageAccountsUseCaseImpl) bind GoToManageAccountsUseCase::class
    factoryOf(::GoToProfileActivityImpl) bind GoToProfileActivity::class
    // Registered without bind, so it can be resolved only by its own class, with a new instance
    // per request.
    factoryOf(::GoToDeleteAccountFragmentUseCase)

    viewModelOf(::DeleteAccountViewModel)
}
