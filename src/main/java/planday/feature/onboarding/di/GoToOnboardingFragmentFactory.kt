package planday.feature.onboarding.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.onboarding.usecase.GoToOnboardingFragmentUseCaseImpl

/**
 * Has the shape of a Koin definition lambda; the Navigator comes from scope p1, and p2 is not
 * read.
 */
class GoToOnboardingFragmentFactory : Function2<Scope, ParametersHolder, GoToOnboardingFragmentUseCaseImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GoToOnboardingFragmentUseCaseImpl {
        return GoToOnboardingFragmentUseCaseImpl(
            navigator = p1.get<Navigator>(),
        )
    }
}
