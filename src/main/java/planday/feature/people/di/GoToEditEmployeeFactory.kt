/*
 * Builds GoToEditEmployeeUseCase around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToEditEmployeeUseCase

class GoToEditEmployeeFactory : Function2<Scope, ParametersHolder, GoToEditEmployeeUseCase> {
	/**
	 * Registered with factory and no bind, so it is found only by this concrete class.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToEditEmployeeUseCase = GoToEditEmployeeUseCase(navigator = scope.get(Navigator::class , null, null))
}
