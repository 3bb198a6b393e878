/*
 * Builds GoToSelectSecurityGroupsUseCase with the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToSelectSecurityGroupsUseCase

class GoToSelectSecurityGroupsFactory : Function2<Scope, ParametersHolder, GoToSelectSecurityGroupsUseCase> {
	/**
	 * Unlike the GoToSelect Impl factories, it is registered without bind, so it resolves by this
	 * class alone, with each lookup making a new instance.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToSelectSecurityGroupsUseCase = GoToSelectSecurityGroupsUseCase(navigator = scope.get(Navigator::class , null, null))
}
