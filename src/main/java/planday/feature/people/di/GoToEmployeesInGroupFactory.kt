/*
 * Builds GoToEmployeesInGroupUseCase with the Navigator taken from the Koin scope.
 */
package planday.feature.people.di

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.feature.people.usecases.GoToEmployeesInGroupUseCase

class GoToEmployeesInGroupFactory : Function2<Scope, ParametersHolder, GoToEmployeesInGroupUseCase> {
	/**
	 * GroupsViewModelFactory resolves this type; as a factory entry, a new instance is made per
	 * lookup.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GoToEmployeesInGroupUseCase = GoToEmployeesInGroupUseCase(navigator = scope.get(Navigator::class , null, null))
}
