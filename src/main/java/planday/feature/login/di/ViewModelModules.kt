/*
 * Registers the login, sign-up, permission and trial-expired view models with Koin, together with
 * the navigation and validation use cases they consume. View models and use cases are all created
 * lazily, each time they are requested. Constructor arguments are filled from the same graph, so
 * this module must be loaded into Koin before any of these screens are created.
 */
package planday.feature.login.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.feature.login.usecases.EmailValidatorUseCase
import planday.feature.login.usecases.GetLocalisedTextFromSignupFormDataUseCaseImpl
import planday.domain.signup.usecases.GetLocalisedTextFromSignupFormDataUseCase
import planday.feature.login.usecases.GoToCheckEmailUseCase
import planday.feature.login.usecases.GoToEmailAppUseCase
import planday.feature.login.usecases.GoToEmailLoginUseCase
import planday.feature.login.usecases.GoToLocationPermissionsUseCaseImpl
import planday.feature.login.usecases.GoToNotificationPermissionsUseCaseImpl
import planday.feature.login.usecases.GoToPortalUrlUseCaseImpl
import planday.feature.login.usecases.GoToSignUpRolePickerUseCase
import planday.feature.login.usecases.GoToSignUpScreenUseCase
import planday.feature.login.usecases.GoToTrialExpiredSwitchAccountUseCase
import planday.feature.login.usecases.GoToTrialExpiredUseCase
import planday.feature.login.usecases.GoToTrialExpiredUseCaseImpl
import planday.feature.login.viewmodel.emaillogin.CheckEmailViewModel
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel
import planday.feature.login.viewmodel.permissions.LocationPermissionViewModel
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel
import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel
import planday.feature.login.viewmodel.signup.SignUpViewModel
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel
import planday.feature.login.viewmodel.trialexpired.TrialExpiredViewModel
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel

val discoveryViewModelModule = module {
    // viewModelOf resolves every constructor argument with get(), so a dependency with no
    // registration fails only when the view model is first requested.
    viewModelOf(::PortalUrlViewModel)

    viewModelOf(::TrialExpiredViewModel)
    viewModelOf(::TrialExpiredSwitchAccountViewModel)

    viewModelOf(::LocationPermissionViewModel)
    viewModelOf(::NotificationPermissionViewModel)

    viewModelOf(::EmailLoginViewModel)
    viewModelOf(::CheckEmailViewModel)
    viewModelOf(::WelcomeScreenViewModel)

    // Unlike the role picker below, this view model takes no caller-supplied parameters; its
    // constructor is filled entirely from the graph.
    viewModelOf(::SignUpViewModel)
    // The picker passes its roles, the employee's roles and the default-user flag: the second is the initial selection.
    viewModel { (_: Set<String>, selectedRoles: Set<String>) -> SignUpRolePickerViewModel(selectedRoles, get()) }

    // bind adds the domain interface as a second lookup type, so callers can inject either the
    // interface or the implementation class, and each injection gets a new instance.
    factoryOf(::GoToPortalUrlUseCaseImpl) bind planday.domain.discovery.usecases.GoToPortalUrlUseCase::class
    // The interface is fully qualified because the imported GoToTrialExpiredUseCase in the feature
    // package has the same simple name.
    factoryOf(::GoToTrialExpiredUseCaseImpl) bind planday.domain.general.usecases.GoToTrialExpiredUseCase::class
    // This registers the feature-package class under its own type only, separate from the binding
    // above.
    factoryOf(::GoToTrialExpiredUseCase)
    factoryOf(::GoToTrialExpiredSwitchAccountUseCase)
    factoryOf(::GoToLocationPermissionsUseCaseImpl) bind planday.domain.general.usecases.permissions.GoToLocationPermissionsUseCase::class
    factoryOf(::GoToEmailLoginUseCase)
    factoryOf(::GoToNotificationPermissionsUseCaseImpl) bind planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase::class
    // Registered without an interface, so consumers must depend on this concrete class.
    factoryOf(::EmailValidatorUseCase)
    factoryOf(::GoToEmailAppUseCase)
    factoryOf(::GoToCheckEmailUseCase)
    factoryOf(::GoToSignUpScreenUseCase)
    factoryOf(::GoToSignUpRolePickerUseCase)
    // The domain interface is imported, so no qualification is needed here.
    factoryOf(::GetLocalisedTextFromSignupFormDataUseCaseImpl) bind GetLocalisedTextFromSignupFormDataUseCase::class
}
