/*
 * Registers the onboarding use case, built anew on each lookup, and the view model, both filled
 * from Koin's other definitions.
 */
package planday.feature.onboarding.di

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.feature.onboarding.usecase.GoToOnboardingFragmentUseCaseImpl
import planday.feature.onboarding.viewmodel.OnboardingViewModel

val onboardingModule = module {
    factory<GoToOnboardingFragmentUseCase> { GoToOnboardingFragmentUseCaseImpl(get()) }
    viewModel { OnboardingViewModel(get(), get(), get(), get()) }
}
