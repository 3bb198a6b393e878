/*
 * Builds an OnboardingViewModel by hand in the form of a Koin definition lambda, taking each of
 * its four dependencies from the given scope.
 */
package planday.feature.onboarding.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.onboarding.OnboardingCTACallback
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Any dependency missing from the scope makes its get call fail, so all four, including an
 * OnboardingCTACallback, must be defined there.
 */
class OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
        // Every dependency comes from the scope and nothing is read from parameters, so call parameters
        // change nothing.
        return OnboardingViewModel(
            goBackUseCase = scope.get<GoBackUseCase>(),
            trackActivityEventUseCase = scope.get<TrackActivityEventUseCase>(),
            isAllowedToSeePeopleUseCase = scope.get<IsAllowedToSeePeopleUseCase>(),
            onboardingCTACallback = scope.get<OnboardingCTACallback>(),
        )
    }
}
