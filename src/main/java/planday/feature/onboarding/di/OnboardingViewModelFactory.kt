package planday.feature.onboarding.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.onboarding.OnboardingCTACallback
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * Has the shape of a Koin definition lambda, taking the scope and the call parameters.
 */
class OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OnboardingViewModel {
        // Every dependency comes from scope p1 and nothing is read from p2, so call parameters
        // change nothing.
        return OnboardingViewModel(
            goBackUseCase = p1.get<GoBackUseCase>(),
            trackActivityEventUseCase = p1.get<TrackActivityEventUseCase>(),
            isAllowedToSeePeopleUseCase = p1.get<IsAllowedToSeePeopleUseCase>(),
            onboardingCTACallback = p1.get<OnboardingCTACallback>(),
        )
    }
}
