package planday.feature.onboarding.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.onboarding.usecase.GoToOnboardingFragmentUseCaseImpl

/**
 * Has the shape of a Koin definition lambda; the Navigator comes from the scope, and the parameters are not
 * read.
 */
class GoToOnboardingFragmentFactory : Function2<Scope, ParametersHolder, GoToOnboardingFragmentUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoToOnboardingFragmentUseCaseImpl {
        return GoToOnboardingFragmentUseCaseImpl(
            navigator = scope.get<Navigator>(),
        )
    }
}
