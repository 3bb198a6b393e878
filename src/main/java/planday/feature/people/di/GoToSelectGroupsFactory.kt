/*
 * Builds GoToSelectGroupsUseCaseImpl around the Navigator resolved from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectGroupsUseCaseImpl

class GoToSelectGroupsFactory : Function2<Scope, ParametersHolder, GoToSelectGroupsUseCaseImpl> {
	/**
	 * Also bound in the module to GoToSelectGroupsUseCase, so an interface lookup builds a fresh
	 * Impl here.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectGroupsUseCaseImpl = GoToSelectGroupsUseCaseImpl(navigator = scope.get(Navigator::class , null, null))
}
