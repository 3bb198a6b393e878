package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToPeopleUseCaseImpl

/**
 * Registered under the concrete GoToPeopleUseCaseImpl type; the module also binds GoToPeopleUseCase.
 */
class GoToPeopleFactory : Function2<Scope, ParametersHolder, GoToPeopleUseCaseImpl> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToPeopleUseCaseImpl = GoToPeopleUseCaseImpl(navigator = scope.get(Navigator::class , null, null))
}
