/*
 * Builds GoToCreateEmployeeUseCase around the Navigator from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToCreateEmployeeUseCase

class GoToCreateEmployeeFactory : Function2<Scope, ParametersHolder, GoToCreateEmployeeUseCase> {
	/**
	 * PeopleViewModelFactory resolves this type, so each PeopleViewModel gets its own instance
	 * from this factory entry.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToCreateEmployeeUseCase = GoToCreateEmployeeUseCase(navigator = scope.get(Navigator::class , null, null))
}
